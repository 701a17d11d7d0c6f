// Stand-in for a renamed library class (package listeners): only its type is used, in AdFailureNotifier's merged abstract methods.
package listeners;

public class NativeHolder {
}
