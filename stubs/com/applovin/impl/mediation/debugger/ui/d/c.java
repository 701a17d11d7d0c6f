// Stand-in for an AppLovin SDK internal (a mediation debugger list item); only its type is used.
package com.applovin.impl.mediation.debugger.ui.d;

public class c {
}
