// Stand-in for the AppLovin SDK's bundled media engine's utilities: a named thread for a task.
package com.applovin.exoplayer2.l;

public final class ai {
    public static Thread OooO00o(Runnable task, String name) {
        return new Thread(task, name);
    }
}
