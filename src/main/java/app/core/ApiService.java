package app.core;

import java.util.Map;

import o0OoOOo0.o0OOOO00_2;

import o0OoOo00.o0000O0O_2;
import o0OoOo00.o000O00O_2;
import o0OoOo00.o000O_2;
import o0OoOo00.o00O00O_2;

import o0OooOoo.m2;
import o0OooOoo.o2;

/**
 * Single POST endpoint whose URL, headers and body are all supplied per call.
 */
public interface ApiService {
    @o000O_2
    o0OOOO00_2<o2> postRequest(
            @o00O00O_2 String url,
            @o000O00O_2 Map<String, String> headers,
            @o0000O0O_2 m2 body
    );
}
