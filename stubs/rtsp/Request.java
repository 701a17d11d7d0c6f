// Stand-in for a renamed media library's RTSP request (package rtsp): its method code, URI and headers.
package rtsp;

import android.net.Uri;
import com.google.android.exoplayer2.source.rtsp.OooO_2;

public final class Request {
    public final int method;
    public final Uri uri;
    public final OooO_2 headers;

    public Request(int method, Uri uri, OooO_2 headers) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
    }
}
