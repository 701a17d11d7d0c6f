/*
 * Worker task that creates the parent directory of a requested n6 file and then runs a
 * FileDownloadTask into it. It posts the outcome to a Handler as a Message whose obj is the
 * rebuilt file and whose what is a status code.
 */
package app.net;

import android.os.Handler;
import android.os.Message;

import com.ironsource.n6;
import com.ironsource.o3;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

public final class DirCreateTask implements Runnable {

    public final Handler handler;
    public final FileRequest request;

    public DirCreateTask(FileRequest request, Handler handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        FileRequest fileRequest = request;
        // The file is rebuilt from the request's parent path and name, and this copy is both sent
        // in the Message and used for the new request.
        n6 file = new n6(fileRequest.getFile().getParent(), fileRequest.getFile().getName());
        Message message = new Message();
        message.obj = file;
        String dirPath = IronSourceStorageUtils.makeDir(file.getParent());
        // 1020 when the directory could not be created; a 200 result is reported as 1016
        int what = 1020;
        if (dirPath != null) {
            // The new FileRequest keeps the original name, retry count, timeout and content.
            // call() is invoked directly, so it runs on this task's thread before the message is
            // sent.
            o3 result = new FileDownloadTask(new FileRequest(file, fileRequest.getFileName(), fileRequest.getRetryCount(), fileRequest.getTimeoutMs(), fileRequest.getContent()), dirPath).call();
            // Any value other than 200 passes through unchanged as the message code.
            what = result.b();
            if (what == 200) {
                what = 1016;
            }
        }
        message.what = what;
        handler.sendMessage(message);
    }
}
