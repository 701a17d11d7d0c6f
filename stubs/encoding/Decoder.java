// Stand-in for the serialization library's decoder type copy (package encoding): only its type is used.
package encoding;

public interface Decoder {
}
