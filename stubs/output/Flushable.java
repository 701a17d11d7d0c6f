// Stand-in for the serialization library's output copy (package output): a writer that can flush what it holds.
package output;

public interface Flushable {
    void flush();
}
