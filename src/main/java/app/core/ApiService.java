/*
 * Declares a single call that takes a target URL, a header map and a request body, and returns an
 * HttpCall yielding a ResponsePayload.
 */
package app.core;

import java.util.Map;

import http.HttpCall;

import o0OoOo00.o0000O0O_2;
import o0OoOo00.o000O00O_2;
import o0OoOo00.o000O_2;
import o0OoOo00.o00O00O_2;

import okhttp.RequestBody;

import payload.ResponsePayload;

public interface ApiService {
    @o000O_2
    HttpCall<ResponsePayload> postRequest(
            @o00O00O_2 String url,
            @o000O00O_2 Map<String, String> headers,
            @o0000O0O_2 RequestBody body
    );
}
