// Stand-in for the data-transport library's payload transformer (package transport): turns an event payload into what is sent.
package transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
