// Stand-in for an AppLovin SDK internal (a mediated ad); only its type is used.
package com.applovin.impl.mediation.b;

public class a {
}
