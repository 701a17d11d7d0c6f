// Stand-in for Okio's Buffer (renamed copy, package io): bytes written by a body, read back as text; hands on to okio.Buffer.
package io;

public final class Buffer {
    public final okio.Buffer real = new okio.Buffer();

    public String readUtf8() {
        return real.readUtf8();
    }
}
