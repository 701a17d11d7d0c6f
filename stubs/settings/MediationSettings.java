// Stand-in for a renamed library class (package settings): only its type is used, in AdFailureNotifier's merged abstract methods.
package settings;

public class MediationSettings {
}
