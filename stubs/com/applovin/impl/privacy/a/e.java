// Stand-in for an AppLovin SDK internal (a consent flow state); only its type is used.
package com.applovin.impl.privacy.a;

public class e {
}
