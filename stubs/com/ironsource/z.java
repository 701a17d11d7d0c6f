// Stand-in for an IronSource SDK internal that holds a pending callback for ListenerNotifyTask to fire.
package com.ironsource;

public class z {
    public a OooO0O0;

    public interface a {
        void a();
    }
}
