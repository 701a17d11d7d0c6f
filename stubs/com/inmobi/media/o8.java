// Stand-in for an InMobi SDK internal: only its type is used by the app, and what is run on it is recorded.
package com.inmobi.media;

public class o8 {
}
