// Stand-in for the Open Measurement SDK's ad session (Kidoz build): whether it was started and finished.
package com.iab.omid.library.kidoznet.adsession;

public class AdSession {
    public boolean started;
    public boolean finished;

    public void start() {
        started = true;
    }

    public void finish() {
        finished = true;
    }
}
