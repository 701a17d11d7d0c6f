// Stand-in for Play services' string resource reader: reads a string resource of the app by its name.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

public class StringResourceValueReader {
    private final Resources resources;
    private final String packageName;

    public StringResourceValueReader(Context context) {
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    /** The string resource with that name, or null when the app has none. */
    public String getString(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}
