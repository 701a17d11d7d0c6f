// Stand-in for the image-loading library's load path (renamed copy, package ads.load): the decode paths from one data class to a transcode class.
package ads.load;

import java.util.List;

public final class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final Object listPool;

    /**
     * This stub only holds its arguments, while the library's LoadPath also loads through each
     * decode path.
     */
    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
