/*
 * Runs a deferred two-argument call chosen by kind; most branches only cast and forward, while
 * kind 4 handles one received RTSP message for a client. That message arrives as a list of lines.
 * A response is split into status, headers and body, matched by CSeq against the client's pending
 * requests, and handled by status and by the method code of the original request, updating client
 * fields and sending follow-up requests through the client's dispatch service. A request from the
 * server is answered with 405 Method Not Allowed, and the dispatch service's counter is then
 * raised past the request's CSeq.
 */
package app.events;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;

import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.m.o;
import com.applovin.impl.adview.b;
import com.applovin.impl.mediation.g;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.u9;
import com.google.android.exoplayer2.source.rtsp.OooO0o_2;
import com.google.android.exoplayer2.source.rtsp.OooOO0_2;
import com.google.android.exoplayer2.source.rtsp.OooOOO0_2;
import com.google.android.exoplayer2.source.rtsp.OooO_2;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.inmobi.ads.InMobiBanner;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import banner.BannerEvent;

import collect.ReadOnlyList;
import collect.ReadOnlyMap;
import collect.ReadOnlyMultimap;
import collect.ReadOnlySet;
import collect.RegularReadOnlyList;
import collect.RegularReadOnlyMap;

import errors.MessageParseException;

import rtsp.DescribeResponse;
import rtsp.PlayResponse;
import rtsp.Request;
import rtsp.SessionDescriptionParser;
import rtsp.SessionTiming;
import rtsp.TrackTimingParser;

import text.TextJoiner;

import util.Assertions;
import util.Util;

/**
 * Runs one of several deferred callbacks, selected by {@code kind}, with two arguments.
 */
public final class RtspResponseTask implements Runnable {
    /**
     * Kinds 0 to 3 forward to fixed targets, 4 handles an RTSP message, and any other value goes
     * to the banner branch.
     */
    public final int kind;
    public final Object first, second;

    public RtspResponseTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                n.a.OooOO0((n.a) this.first, (o) this.second);
                return;
            }
            case 1: {
                b.OooO0Oo((b) this.first, (AppLovinAd) this.second);
                return;
            }
            case 2: {
                g.OooO0o((g) this.first, (Activity) this.second);
                return;
            }
            case 3: {
                u9.a((StartCallback) this.first, (StartError) this.second);
                return;
            }
            case 4: {
                final OooO0o_2.OooO0O0_2 outer = (OooO0o_2.OooO0O0_2) this.first;
                final List messageLines = (List) this.second;
                final OooO0o_2 client = outer.this$0;
                // The same static call receives the outgoing reply lines at the end of the request
                // branch, so it sees messages in both directions.
                OooO0o_2.OooO0o0(client, messageLines);
                Pattern requestPattern = OooOOO0_2.OooO00o;
                Pattern responsePattern = OooOOO0_2.OooO0O0;
                // The first line tells a response (status line) from a request.
                boolean isResponse = responsePattern.matcher((CharSequence) messageLines.get(0)).matches();
                final OooO0o_2.OooO0OO_2 dispatchService = client.OooOOOO;
                if (isResponse) {
                    Matcher matcher = responsePattern.matcher((CharSequence) messageLines.get(0));
                    Assertions.checkArgument(matcher.matches());
                    String statusString = matcher.group(1);
                    // getClass() throws NullPointerException if group 1 captured nothing, before
                    // parseInt is reached.
                    statusString.getClass();
                    int status = Integer.parseInt(statusString);
                    // The first empty line splits headers from body, and checkArgument rejects a
                    // message with no such line (-1). For example, lines [status, "CSeq: 3", "",
                    // "v=0"] give headerEnd 2, header lines from index 1 up to 2, and body "v=0".
                    int headerEnd = messageLines.indexOf("");
                    Assertions.checkArgument(headerEnd > 0);
                    List headerLines = messageLines.subList(1, headerEnd);
                    OooO_2.OooO00o_2 headersBuilder = new OooO_2.OooO00o_2();
                    headersBuilder.OooO0O0(headerLines);
                    OooO_2 response = new OooO_2(headersBuilder);
                    // The body is every line after the blank one, joined with the separator held
                    // in OooOOO0_2.OooO0oo.
                    String body = new TextJoiner(OooOOO0_2.OooO0oo)
                            .join(messageLines.subList(headerEnd + 1, messageLines.size()));
                    // A missing CSeq throws NullPointerException and a non-numeric one
                    // NumberFormatException; both happen before the try below, so they leave run
                    // uncaught.
                    String cSeqString = response.OooO0O0("CSeq");
                    cSeqString.getClass();
                    int cSeq = Integer.parseInt(cSeqString);
                    SparseArray<Request> pendingRequests = client.OooOOO;
                    // A response whose CSeq matches no pending request is dropped. A matched
                    // request is removed first, so a second response with the same CSeq is
                    // ignored.
                    Request req = pendingRequests.get(cSeq);
                    if (req == null) {
                        return;
                    }
                    pendingRequests.remove(cSeq);
                    final OooO0o_2.OooO_2 sessionListener = client.OooO0oo;
                    // The original request's method code, not anything in the response, decides
                    // how a 200 is handled.
                    int methodCode = req.method;
                    try {
                        switch (status) {
                            case 200:
                                // Listed codes need no action on success; an unlisted code throws
                                // IllegalStateException, which the catch below does not cover.
                                switch (methodCode) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        return;
                                    case 2:
                                        // The body is parsed as a session description, and any
                                        // parse failure is reported through the catch at the end.
                                        outer.OooO00o(new DescribeResponse(response, SessionDescriptionParser.parse(body)));
                                        return;
                                    case 4: {
                                        // An empty Public list counts as supporting every method,
                                        // so method 2 is still sent to a server that lists none.
                                        final ReadOnlyList publicMethods = ReadOnlyList.copyOf(OooOOO0_2.OooO0O0(response.OooO0O0("Public")));
                                        // Once client.OooOo00 is set, this reply triggers nothing
                                        // further.
                                        if (client.OooOo00 != null) {
                                            return;
                                        }
                                        final boolean descriptionSupported = publicMethods.isEmpty()
                                                || publicMethods.contains(2);
                                        if (descriptionSupported) {
                                            // Builds a method-2 request from the client's OooOOoo
                                            // and OooOOOo with no extra headers and passes it to
                                            // the dispatch service; the redirect case below sends
                                            // the same request.
                                            dispatchService.OooO0OO(
                                                    dispatchService.OooO00o(2, client.OooOOoo,
                                                            RegularReadOnlyMap.EMPTY, client.OooOOOo));
                                        } else {
                                            final String error = "DESCRIBE not supported.";
                                            ((OooOO0_2.OooO00o_2) sessionListener).OooO0OO(error, null);
                                        }
                                        return;
                                    }
                                    case 6: {
                                        final String rangeValue = response.OooO0O0("Range");
                                        // Without a Range header the response carries
                                        // SessionTiming.DEFAULT.
                                        SessionTiming range = rangeValue == null ? SessionTiming.DEFAULT : SessionTiming.parse(rangeValue);
                                        RegularReadOnlyList rtpInfo;
                                        // A missing and an unparsable RTP-Info header both yield
                                        // an empty track list, so a bad header does not fail the
                                        // play response.
                                        try {
                                            final String rtpInfoValue = response.OooO0O0("RTP-Info");
                                            if (rtpInfoValue == null) {
                                                ReadOnlyList.EmptyIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
                                                rtpInfo = RegularReadOnlyList.EMPTY;
                                            } else {
                                                rtpInfo = TrackTimingParser.parse(client.OooOOOo, rtpInfoValue);
                                            }
                                        } catch (MessageParseException e) {
                                            ReadOnlyList.EmptyIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
                                            rtpInfo = RegularReadOnlyList.EMPTY;
                                        }
                                        outer.OooO0OO(new PlayResponse(range, rtpInfo));
                                        return;
                                    }
                                    case 5:
                                        // Method 5 only notifies outer and passes no data from the
                                        // response.
                                        outer.OooO0O0();
                                        return;
                                    case 10: {
                                        final String sessionString = response.OooO0O0("Session");
                                        final String transportString = response.OooO0O0("Transport");
                                        // Both headers are required; a missing one raises
                                        // MessageParseException, which the catch below turns into
                                        // a client failure.
                                        if (sessionString == null || transportString == null) {
                                            throw MessageParseException.createMalformed("Missing mandatory session or transport header",
                                                    null);
                                        }
                                        final OooOOO0_2.OooO0O0_2 sessionInfo = OooOOO0_2.OooO0OO(sessionString);
                                        // checkState throws IllegalStateException when OooOo0O is
                                        // -1, and that exception is not caught here; otherwise the
                                        // state becomes 1 and the session value parsed from the
                                        // header replaces OooOOoo before client.OooO0o() runs.
                                        Assertions.checkState(client.OooOo0O != -1);
                                        client.OooOo0O = 1;
                                        client.OooOOoo = sessionInfo.OooO00o;
                                        client.OooO0o();
                                        return;
                                    }
                                    default:
                                        throw new IllegalStateException();
                                }
                            case 461: {
                                // The message is the method's name from OooOOO0_2.OooO0oO followed
                                // by the status, ending in " 461".
                                final String message = OooOOO0_2.OooO0oO(methodCode) + " "
                                        + status;
                                // The original request must carry a Transport header, or getClass
                                // throws. Method 10 with a transport such as "RTP/AVP;unicast"
                                // fails with OooO0o_2, while "RTP/AVP/TCP;interleaved=0-1" or any
                                // other method fails with OooO0OO_2.
                                final String transportValue = req.headers.OooO0O0("Transport");
                                transportValue.getClass();
                                OooO0o_2.OooO0O0(client,
                                        methodCode == 10 && !transportValue.contains("TCP")
                                                ? new RtspMediaSource.OooO0o_2(message)
                                                : new RtspMediaSource.OooO0OO_2(message));
                                return;
                            }
                            case 301:
                            case 302: {
                                // A state of -1 is kept; any other state is reset to 0.
                                if (client.OooOo0O != -1) {
                                    client.OooOo0O = 0;
                                }
                                final String location = response.OooO0O0("Location");
                                // A redirect without Location is reported to the session listener,
                                // and no request is re-sent.
                                if (location == null) {
                                    final String error = "Redirection without new location.";
                                    ((OooOO0_2.OooO00o_2) sessionListener).OooO0OO(error, null);
                                    return;
                                }
                                final Uri locationUri = Uri.parse(location);
                                // Both client address fields are rebuilt from the new URI before
                                // method 2 is sent again to it.
                                client.OooOOOo = OooOOO0_2.OooO0o(locationUri);
                                client.OooOOo = OooOOO0_2.OooO0Oo(locationUri);
                                dispatchService.OooO0OO(
                                        dispatchService.OooO00o(2, client.OooOOoo,
                                                RegularReadOnlyMap.EMPTY, client.OooOOOo));
                                return;
                            }
                            case 401:
                                // Authentication is tried once. OooOo is set after the first
                                // attempt, so a second 401, or a 401 when OooOOo is null, ends as
                                // a failure.
                                if (client.OooOOo != null && !client.OooOo) {
                                    String authenticateHeader = OooO_2.OooO00o("WWW-Authenticate");
                                    ReadOnlyList authenticates = response.OooO00o.get(authenticateHeader);
                                    if (authenticates.isEmpty()) {
                                        throw MessageParseException.createMalformed(
                                                "Missing WWW-Authenticate header in a 401 response.", null);
                                    }

                                    // Stops at the first header offering mechanism 2.
                                    for (int i = 0; i
                                            < authenticates.size(); i = i + 1) {
                                        // Each header's parse overwrites OooOo0; if none offers
                                        // mechanism 2, the last header's result is kept.
                                        client.OooOo0 = OooOOO0_2.OooO0o0((String) authenticates.get(i));
                                        if (client.OooOo0.OooO00o
                                                == 2) {
                                            break;
                                        }
                                    }

                                    dispatchService.OooO0O0();
                                    client.OooOo = true;
                                    return;
                                } else {
                                    OooO0o_2.OooO0O0(client, new RtspMediaSource.OooO0OO_2(
                                            OooOOO0_2.OooO0oO(methodCode) + " " + status));
                                    return;
                                }
                            default:
                                // Any other status fails the client with a message such as the
                                // method name followed by " 404".
                                OooO0o_2.OooO0O0(client, new RtspMediaSource.OooO0OO_2(
                                        OooOOO0_2.OooO0oO(methodCode) + " " + status));
                                return;
                        }
                    } catch (MessageParseException | IllegalArgumentException e) {
                        // Parse and argument errors from inside the try become a client failure
                        // carrying the exception, so they do not escape run.
                        OooO0o_2.OooO0O0(client, new RtspMediaSource.OooO0OO_2(e));
                    }
                } else {
                    // Requests from the server are answered with 405 Method Not Allowed.
                    CharSequence requestLine = (CharSequence) messageLines.get(0);
                    Matcher matcher = OooOOO0_2.OooO00o.matcher(requestLine);
                    Assertions.checkArgument(matcher.matches());
                    String methodString = matcher.group(1);
                    methodString.getClass();
                    OooOOO0_2.OooO00o(methodString);
                    String uriString = matcher.group(2);
                    uriString.getClass();
                    Uri.parse(uriString);
                    int headerEnd = messageLines.indexOf("");
                    Assertions.checkArgument(headerEnd > 0);
                    List headerLines = messageLines.subList(1, headerEnd);
                    OooO_2.OooO00o_2 headersBuilder = new OooO_2.OooO00o_2();
                    headersBuilder.OooO0O0(headerLines);
                    OooO_2 request = new OooO_2(headersBuilder);
                    new TextJoiner(OooOOO0_2.OooO0oo)
                            .join(messageLines.subList(headerEnd + 1, messageLines.size()));
                    // The reply needs only the request's CSeq; a missing or non-numeric value
                    // throws, as in the response branch.
                    String cSeqString = request.OooO0O0("CSeq");
                    cSeqString.getClass();
                    int cSeq = Integer.parseInt(cSeqString);
                    OooO0o_2 senderClient = dispatchService.this$0;
                    // Reply headers come from the sender client's OooOO0 and OooOOoo fields and
                    // the echoed CSeq, and checkArgument ensures CSeq made it into them.
                    OooO_2.OooO00o_2 replyHeadersBuilder = new OooO_2.OooO00o_2(senderClient.OooOO0, senderClient.OooOOoo,
                            cSeq);
                    OooO_2 replyHeaders = new OooO_2(replyHeadersBuilder);
                    Assertions.checkArgument(replyHeaders.OooO0O0("CSeq") != null);
                    ReadOnlyList.Builder replyLines = new ReadOnlyList.Builder<>();
                    // Formats the status line "RTSP/1.0 405 Method Not Allowed".
                    replyLines.add(Util.format("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
                    ReadOnlyMultimap headerValues = replyHeaders.OooO00o;
                    ReadOnlyMap headerMap = headerValues.map;
                    ReadOnlySet headerNames = headerMap.cachedKeySet;
                    // The key set is built once and cached on the map, so later header walks reuse
                    // it.
                    if (headerNames == null) {
                        headerNames = headerMap.createKeySet();
                        headerMap.cachedKeySet = headerNames;
                    }
                    Iterator iterator = headerNames.elementIterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        ReadOnlyList values = headerValues.get(name);
                        // A header with several values becomes several "Name: value" lines, one
                        // per value.
                        for (int i = 0; i < values.size(); i++) {
                            replyLines.add(Util.format("%s: %s", name, values.get(i)));
                        }
                    }
                    // The first empty line ends the headers, matching the indexOf("") split used
                    // when parsing, and the second leaves an empty body.
                    replyLines.add("");
                    replyLines.add("");
                    RegularReadOnlyList reply = replyLines.build();
                    // The reply goes to the same static call as incoming lines and is then written
                    // through senderClient.OooOOo0.
                    OooO0o_2.OooO0o0(senderClient, reply);
                    senderClient.OooOOo0.OooO0o0(reply);
                    // Keeps the counter above every CSeq the server has used: with a counter of 5
                    // and CSeq 7 it becomes 8, and with a counter of 9 it stays 9.
                    dispatchService.OooO00o = Math.max(dispatchService.OooO00o, cSeq + 1);
                }
                return;
            }
            default: {
                // Reached for every kind outside 0 to 4, including negative values.
                InMobiBanner.a((InMobiBanner) this.first, (BannerEvent) this.second);
                return;
            }
        }
    }
}
