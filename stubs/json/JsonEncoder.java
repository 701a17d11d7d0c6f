// Stand-in for the serialization library's JSON encoder type copy (package json): an Encoder that writes JSON.
package json;

import encoding.Encoder;

public interface JsonEncoder extends Encoder {
}
