// Stand-in for the image-loading library's data encoder type (renamed copy, package ads.codec); only its type is used.
package ads.codec;

/**
 * Declares no methods, unlike the library's Encoder, which declares encode.
 */
public interface Encoder<T> {
}
