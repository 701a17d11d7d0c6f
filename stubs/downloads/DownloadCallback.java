// Stand-in for the Vungle SDK's asset download callback (renamed copy, package downloads): told when a download fails.
package downloads;

public interface DownloadCallback {
    void onError(Throwable error);
}
