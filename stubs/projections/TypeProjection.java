// Stand-in for the Kotlin type model copy (package projections): only its type is used, for a segment value.
package projections;

public interface TypeProjection {
}
