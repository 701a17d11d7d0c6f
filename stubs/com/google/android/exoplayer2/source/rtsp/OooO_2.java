// Stand-in for an internal of the media engine (RTSP headers): each header's values, with header names in their usual spelling.
package com.google.android.exoplayer2.source.rtsp;

import collect.ReadOnlyList;
import collect.ReadOnlyMultimap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OooO_2 {
    /**
     * Only these thirteen names get their usual spelling here; ExoPlayer's RTSP headers class
     * knows many more, such as Cache-Control and Content-Base, which this stub passes through as
     * written.
     */
    private static final String[] KNOWN = {"Accept", "Authorization", "CSeq", "Content-Length", "Content-Type", "Location", "Public",
            "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final ReadOnlyMultimap OooO00o;

    public OooO_2(OooO00o_2 builder) {
        OooO00o = new ReadOnlyMultimap(builder.values);
    }

    /** The first value of the header, or null. */
    public String OooO0O0(String name) {
        ReadOnlyList<String> values = OooO00o.get(OooO00o(name));
        return values.isEmpty() ? null : values.get(0);
    }

    /** The usual spelling of a header name. */
    public static String OooO00o(String name) {
        for (String known : KNOWN) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** Collects headers. */
    public static final class OooO00o_2 {
        final Map<String, List<String>> values = new LinkedHashMap<>();

        public OooO00o_2() {
        }

        /** The headers every request carries: user agent, sequence number and (once known) session. */
        public OooO00o_2(String userAgent, String sessionId, int cSeq) {
            add("User-Agent", userAgent);
            add("CSeq", String.valueOf(cSeq));
            if (sessionId != null) {
                add("Session", sessionId);
            }
        }

        public OooO00o_2 add(String name, String value) {
            values.computeIfAbsent(OooO00o(name), key -> new ArrayList<>()).add(value.trim());
            return this;
        }

        /** Adds "Name: value" lines; a line without a colon is ignored. */
        public OooO00o_2 OooO0O0(List<String> lines) {
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    add(line.substring(0, colon).trim(), line.substring(colon + 1));
                }
            }
            return this;
        }
    }
}
