// Stand-in for Crashlytics' report sender: turns a report into the bytes the event transport sends.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    private DataTransportCrashlyticsReportSender() {}

    /** The report's JSON as UTF-8 bytes. */
    public static byte[] OooO00o(CrashlyticsReport report) {
        return report.json.getBytes(StandardCharsets.UTF_8);
    }
}
