// Stand-in for a renamed media-engine class (package common): only its class loader is read, to unmarshal bundle values.
package common;

public final class MaxTimeoutTask {
    private MaxTimeoutTask() {}
}
