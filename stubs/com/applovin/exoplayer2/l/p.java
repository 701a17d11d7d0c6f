// Stand-in for the AppLovin SDK's bundled media engine's listener set: the events it sends to each listener.
package com.applovin.exoplayer2.l;

public class p {
    /** One event, sent by calling it once per listener. */
    public interface a {
        void invoke(Object listener);
    }

    /** Called after each round of events with the flags of the events sent. */
    public interface b {
        void invoke(Object listener, m flags);
    }
}
