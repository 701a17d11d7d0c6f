// Stand-in for OkHttp's ResponseBody (renamed copy, package payload): the body of a response, already read.
package payload;

import java.io.IOException;

public class ResponsePayload {
    public final String content;

    public ResponsePayload(String content) {
        this.content = content;
    }

    /**
     * Rereadable here, unlike OkHttp's one-shot body.
     */
    public String string() throws IOException {
        return content;
    }
}
