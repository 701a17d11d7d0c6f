// Stand-in for the image-loading library's resource transcoder type (renamed copy, package ads.codec); only its type is used.
package ads.codec;

/**
 * Declares no methods, unlike the library's ResourceTranscoder, which declares transcode.
 */
public interface ResourceTranscoder<Z, R> {
}
