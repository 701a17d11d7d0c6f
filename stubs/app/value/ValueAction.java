// Stand-in for the animation library's value callback type (package app.value): only its type is used, as a ValueStore's value.
package app.value;

public interface ValueAction {
}
