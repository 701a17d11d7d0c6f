// Stand-in for the Unity Ads SCAR signals copy (package scarsignals): the session the signals are collected for.
package scarsignals;

import scarsession.AdSession2;

public class AdSignals {
    public final AdSession2 session;

    public AdSignals(AdSession2 session) {
        this.session = session;
    }
}
