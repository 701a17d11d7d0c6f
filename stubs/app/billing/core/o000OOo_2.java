// Stand-in for a library's static settings holder that MainActivity fills with three counts; it only keeps them.
package app.billing.core;

public final class o000OOo_2 {
    public static int OooO0O0;
    public static int OooO0OO;
    public static int OooO0Oo;

    private o000OOo_2() {
    }
}
