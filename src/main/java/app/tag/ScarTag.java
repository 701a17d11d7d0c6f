/*
 * Holds a tag string built from the fixed prefix "UnityScar" and the given name.
 */
package app.tag;

import platform.KeyBuilder;

public final class ScarTag {
    public final String v;

    public ScarTag(String cls) {
        this.v = KeyBuilder.concat("UnityScar", cls);
    }
}
