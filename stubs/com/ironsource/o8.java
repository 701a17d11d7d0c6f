// Stand-in for the IronSource SDK's timed task: what TimeoutTask tells when the time is up.
package com.ironsource;

public class o8 {
    public a OooO00o;
    public Object OooO0o;
    public b OooO0OO;
    public Runnable OooO0O0;

    public interface a {
        void b(Object value);
    }

    public interface b {
        void b();
    }
}
