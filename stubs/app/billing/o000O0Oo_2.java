// Stand-in for the media engine class whose static field the playback-state event class reads; nothing sets it.
package app.billing;

public final class o000O0Oo_2 {
    public static int o0OoOo0;

    private o000O0Oo_2() {
    }
}
