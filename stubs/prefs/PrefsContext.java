// Stand-in for the push SDK's preferences handle (package prefs): only its type is used, passed to the language classes.
package prefs;

public interface PrefsContext {
}
