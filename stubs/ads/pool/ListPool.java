// Stand-in for the image-loading library's unit transcoder (renamed copy, package ads.pool): the transcoder that leaves a resource as it is; only its type is used.
package ads.pool;

import ads.codec.ResourceTranscoder;

public final class ListPool<Z> implements ResourceTranscoder<Z, Z> {
}
