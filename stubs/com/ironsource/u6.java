// Stand-in for an IronSource SDK view owner whose named views report their clicks to its listener.
package com.ironsource;

public class u6 {
    public a OooO;

    public interface a {
        void a(b viewName);
    }

    public static final class b {
        public final String name;

        public b(String name) {
            this.name = name;
        }
    }
}
