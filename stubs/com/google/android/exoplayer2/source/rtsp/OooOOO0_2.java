// Stand-in for an internal of the media engine (RTSP message helpers): message line patterns, method codes, session and authentication headers.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;
import errors.MessageParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class OooOOO0_2 {
    /** A request line: method, URI, version. */
    public static final Pattern OooO00o = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /** A status line: code, reason. */
    public static final Pattern OooO0O0 = Pattern.compile("RTSP/1\\.0 (\\d+) (.*)");
    /** The line separator of a message. */
    public static final String OooO0oo = "\r\n";

    /** Method names by code (1 to 12). */
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
            "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** The code of a method name. */
    public static int OooO00o(String method) {
        for (int code = 1; code < METHODS.length; code++) {
            if (METHODS[code].equals(method)) {
                return code;
            }
        }
        throw new IllegalArgumentException("Unknown RTSP method " + method);
    }

    public static String OooO0oO(int code) {
        return METHODS[code];
    }

    /** The codes of the methods a Public header lists; none when it is missing. */
    public static List<Integer> OooO0O0(String publicHeader) {
        List<Integer> codes = new ArrayList<>();
        if (publicHeader != null) {
            for (String method : publicHeader.split(",\\s?")) {
                codes.add(OooO00o(method.trim()));
            }
        }
        return codes;
    }

    /** The URI without its user info. */
    public static Uri OooO0o(Uri uri) {
        String userInfo = uri.getEncodedUserInfo();
        if (userInfo == null) {
            return uri;
        }
        return uri.buildUpon().encodedAuthority(uri.getEncodedAuthority().substring(userInfo.length() + 1)).build();
    }

    /** The user info of the URI, or null. */
    public static String OooO0Oo(Uri uri) {
        return uri.getUserInfo();
    }

    /** Reads a Session header: the id, then an optional ";timeout=seconds". */
    public static OooO0O0_2 OooO0OO(String session) throws MessageParseException {
        String[] parts = session.split(";");
        long timeoutMs = 60_000;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("timeout=")) {
                try {
                    timeoutMs = Long.parseLong(part.substring(8)) * 1000;
                } catch (NumberFormatException e) {
                    throw MessageParseException.createMalformed("Malformed session timeout " + part, e);
                }
            }
        }
        return new OooO0O0_2(parts[0].trim(), timeoutMs);
    }

    /** Reads a WWW-Authenticate header: its scheme (1 Basic, 2 Digest) and its parameters. */
    public static OooO00o_2 OooO0o0(String header) throws MessageParseException {
        int space = header.indexOf(' ');
        String scheme = space < 0 ? header : header.substring(0, space);
        int code;
        if (scheme.equalsIgnoreCase("Basic")) {
            code = 1;
        } else if (scheme.equalsIgnoreCase("Digest")) {
            code = 2;
        } else {
            throw MessageParseException.createMalformed("Unsupported authentication " + header, null);
        }
        return new OooO00o_2(code, space < 0 ? "" : header.substring(space + 1).trim());
    }

    /** A session id and its timeout. */
    public static final class OooO0O0_2 {
        public final String OooO00o;
        public final long timeoutMs;

        public OooO0O0_2(String id, long timeoutMs) {
            this.OooO00o = id;
            this.timeoutMs = timeoutMs;
        }
    }

    /** An authentication challenge: its scheme code and parameters. */
    public static final class OooO00o_2 {
        public final int OooO00o;
        public final String parameters;

        public OooO00o_2(int scheme, String parameters) {
            this.OooO00o = scheme;
            this.parameters = parameters;
        }
    }
}
