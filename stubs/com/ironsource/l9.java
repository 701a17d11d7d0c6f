// Stand-in for the IronSource network-state listener type.
package com.ironsource;

public interface l9 {
    void a(boolean connected);
}
