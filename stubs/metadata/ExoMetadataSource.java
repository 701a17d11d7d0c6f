// Stand-in for the media engine's default cache content metadata: the named byte values of one cached stream.
package metadata;

import java.util.HashMap;
import java.util.Map;

public final class ExoMetadataSource implements ExoSourceRegistry {
    public final Map<String, byte[]> values;

    public ExoMetadataSource(Map<String, byte[]> values) {
        this.values = new HashMap<>(values);
    }
}
