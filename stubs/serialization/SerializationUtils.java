// Stand-in for a renamed library's serialization helpers (package serialization): an object stream over an input stream.
package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

public final class SerializationUtils {
    /** Makes the object stream values are read from. */
    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream);
    }

    public static ObjectInputStream createObjectInputStream(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
