// Stand-in for an internal of the media engine (RTSP client): keeps the track entries it has received, by index; its session state, pending requests, and the messages and errors it handled.
package com.google.android.exoplayer2.source.rtsp;

import rtsp.Request;
import rtsp.PlayResponse;
import rtsp.DescribeResponse;
import java.util.List;
import java.util.ArrayList;
import android.util.SparseArray;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public class OooO0o_2 {
    public final Entries OooOOo0 = new Entries();

    /** Track entries by index. */
    public static final class Entries {
        public final Map<Integer, OooOO0O_2.OooO00o_2> OooOO0 = new HashMap<>();
        /** The lines of each message sent, in order. */
        public final List<List<String>> sent = new ArrayList<>();

        public void OooO0o0(List<String> lines) {
            sent.add(lines);
        }
    }

    /** The client's user agent, session id (once set up), URI and its user info, and the state (-1 idle, 0 init, 1 ready). */
    public String OooOO0 = "ExoPlayerLib";
    public String OooOOoo;
    public Uri OooOOOo;
    public String OooOOo;
    public int OooOo0O = -1;
    /** The authentication challenge answered, and whether it was tried. */
    public OooOOO0_2.OooO00o_2 OooOo0;
    public boolean OooOo;
    /** Set once the server's keep-alive is scheduled. */
    public Object OooOo00;
    /** Requests waiting for their response, by sequence number. */
    public final SparseArray<Request> OooOOO = new SparseArray<>();
    public final OooO0OO_2 OooOOOO = new OooO0OO_2(this);
    /** Hears session failures. */
    public OooO_2 OooO0oo;
    /** Every message line list handled, and the errors hit, in order. */
    public final List<List<String>> messages = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();
    public int setups;

    public static void OooO0o0(OooO0o_2 client, List<String> lines) {
        client.messages.add(lines);
    }

    public static void OooO0O0(OooO0o_2 client, Throwable error) {
        client.errors.add(error);
    }

    /** Goes on with the next SETUP once one has succeeded. */
    public void OooO0o() {
        setups++;
    }

    /** Hears session failures. */
    public interface OooO_2 {
        void OooO0OO(String message, Throwable cause);
    }

    /** Hears the responses of the client's requests. */
    public static class OooO0O0_2 {
        public final OooO0o_2 this$0;
        public final List<Object> responses = new ArrayList<>();

        public OooO0O0_2(OooO0o_2 client) {
            this$0 = client;
        }

        public void OooO00o(DescribeResponse response) {
            responses.add(response);
        }

        public void OooO0OO(PlayResponse response) {
            responses.add(response);
        }

        /** A PAUSE was answered. */
        public void OooO0O0() {
            responses.add("PAUSE");
        }
    }

    /** Sends the client's requests, numbering them. */
    public static class OooO0OO_2 {
        public final OooO0o_2 this$0;
        /** The next sequence number. */
        public int OooO00o;
        public Request last;

        public OooO0OO_2(OooO0o_2 client) {
            this$0 = client;
        }

        public Request OooO00o(int method, String sessionId, Map<String, String> headers, Uri uri) {
            com.google.android.exoplayer2.source.rtsp.OooO_2.OooO00o_2 builder =
                    new com.google.android.exoplayer2.source.rtsp.OooO_2.OooO00o_2(this$0.OooOO0, sessionId, OooO00o++);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.add(header.getKey(), header.getValue());
            }
            return new Request(method, uri, new com.google.android.exoplayer2.source.rtsp.OooO_2(builder));
        }

        public void OooO0OO(Request request) {
            last = request;
            this$0.OooOOO.put(Integer.parseInt(request.headers.OooO0O0("CSeq")), request);
            this$0.OooOOo0.OooO0o0(java.util.Collections.singletonList(OooOOO0_2.OooO0oO(request.method) + " " + request.uri + " RTSP/1.0"));
        }

        /** Sends the last request again, now with the credentials. */
        public void OooO0O0() {
            if (last != null) {
                OooO0OO(OooO00o(last.method, this$0.OooOOoo, java.util.Collections.emptyMap(), last.uri));
            }
        }
    }
}
