// Stand-in for a renamed collections library's function type (package functions).
package functions;

public interface Transform {
    Object apply(Object value);
}
