// Stand-in for Crashlytics' crash report model: the report as the JSON text the transport sends.
package com.google.firebase.crashlytics.internal.model;

public final class CrashlyticsReport {
    public final String json;

    public CrashlyticsReport(String json) {
        this.json = json;
    }
}
