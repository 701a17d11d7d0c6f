// Stand-in for a renamed library type (package convert): converts one value into another.
package convert;

public interface Converter {
    Object apply(Object value);
}
