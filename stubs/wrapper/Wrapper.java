// Stand-in for a renamed library type (package wrapper): only its type is used.
package wrapper;

public class Wrapper {
}
