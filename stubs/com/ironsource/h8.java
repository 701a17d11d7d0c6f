// Stand-in for the IronSource SDK's app-lifecycle listener type: told when the app starts, resumes, pauses and stops.
package com.ironsource;

public interface h8 {
    void a();

    void b();

    void c();

    void d();
}
