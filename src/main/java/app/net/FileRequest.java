/*
 * Holder with final fields for one file job: the target n6 file, a file name, a retry count, a
 * timeout value and a content string. These are read through plain getters, for example by
 * DirCreateTask, which copies them into a new request.
 */
package app.net;

import com.ironsource.n6;

public final class FileRequest {

    public final n6 file;
    public final String fileName;
    public final int retryCount;
    public final int timeoutMs;
    public final String content;

    public FileRequest(n6 file, String fileName, int retryCount, int timeoutMs, String content) {
        this.file = file;
        this.fileName = fileName;
        this.retryCount = retryCount;
        this.timeoutMs = timeoutMs;
        this.content = content;
    }


    public int getRetryCount() {
        return retryCount;
    }

    public n6 getFile() {
        return file;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }
}
