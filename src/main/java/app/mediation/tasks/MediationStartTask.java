/*
 * Runs manager start-up on a worker thread by passing the result of the static
 * OooO00o_2.OooO00o(mediation) back into mediation.OooO0O0.
 */
package app.mediation.tasks;

public final class MediationStartTask implements Runnable {

    public final com.ironsource.mediationsdk.OooO00o_2 mediation;

    public MediationStartTask(com.ironsource.mediationsdk.OooO00o_2 mediation) {
        this.mediation = mediation;
    }

    @Override
    public void run() {
        // Any Exception is printed and swallowed so it does not end the thread, while Errors still
        // propagate.
        try {
            mediation.OooO0O0(com.ironsource.mediationsdk.OooO00o_2.OooO00o(mediation));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
