// Stand-in for a renamed media library's RTSP DESCRIBE response (package rtsp): its headers and session description.
package rtsp;

import com.google.android.exoplayer2.source.rtsp.OooO_2;
import java.util.List;

public final class DescribeResponse {
    public final OooO_2 headers;
    public final List<String> sessionDescription;

    public DescribeResponse(OooO_2 headers, List<String> sessionDescription) {
        this.headers = headers;
        this.sessionDescription = sessionDescription;
    }
}
