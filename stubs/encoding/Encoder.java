// Stand-in for the serialization library's encoder type copy (package encoding): only its type is used.
package encoding;

public interface Encoder {
}
