// Stand-in for a renamed storage library's cursor source (package encoding); only its type is used.
package encoding;

public final class CursorSource {
}
