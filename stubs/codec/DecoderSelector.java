// Stand-in for the media engine's codec selector (renamed copy, package codec): lists the decoders for a MIME type.
package codec;

import java.util.List;

public interface DecoderSelector {
    List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderRegistry.QueryException;
}
