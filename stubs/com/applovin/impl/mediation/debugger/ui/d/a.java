// Stand-in for an AppLovin SDK internal (a mediation debugger list adapter); only its type is used.
package com.applovin.impl.mediation.debugger.ui.d;

public class a {
}
