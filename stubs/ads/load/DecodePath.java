// Stand-in for the image-loading library's decode path (renamed copy, package ads.load): the data, resource and transcode classes with the decoders and transcoder between them.
package ads.load;

import java.util.List;

import ads.codec.ResourceTranscoder;

public final class DecodePath<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    public final Object listPool;

    /**
     * This stub only holds its arguments, while the library's DecodePath also decodes data and
     * transcodes the result.
     */
    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<?> decoders, ResourceTranscoder<ResourceType, Transcode> transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
