// Stand-in for a renamed media library's DRM error (package drmsupport): a DRM could not be made.
package drmsupport;

public class DrmCreationException extends Exception {
    public DrmCreationException(Throwable cause) {
        super(cause);
    }
}
