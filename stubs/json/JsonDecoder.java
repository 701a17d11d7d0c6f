// Stand-in for the serialization library's JSON decoder type copy (package json): a Decoder that reads JSON.
package json;

import encoding.Decoder;

public interface JsonDecoder extends Decoder {
}
