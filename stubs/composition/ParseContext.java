// Stand-in for the animation library's composition copy (package composition): only its type is passed through the parsers.
package composition;

public class ParseContext {
}
