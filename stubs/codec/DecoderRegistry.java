// Stand-in for the media engine's codec registry (renamed copy, package codec): the stand-in player decodes nothing, so no decoder is listed.
package codec;

import java.util.Collections;
import java.util.List;

public final class DecoderRegistry {
    private DecoderRegistry() {
    }

    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws QueryException {
        return Collections.emptyList();
    }

    public static final class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super(cause);
        }
    }
}
