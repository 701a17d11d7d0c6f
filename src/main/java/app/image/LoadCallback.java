package app.image;

/**
 * Callback that receives the result of a request.
 */
public interface LoadCallback
{
    /** Indicates that the bitmap was loaded successfully */
    void onSuccess();

    /** Indicates that the bitmap could not be loaded. */
    void onError();
}
