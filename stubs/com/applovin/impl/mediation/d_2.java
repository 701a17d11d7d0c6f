// Stand-in for an AppLovin SDK internal (the mediation service); only its type is used.
package com.applovin.impl.mediation;

public class d_2 {
    /** Its ad listener; only its type is used. */
    public interface a {
    }
}
