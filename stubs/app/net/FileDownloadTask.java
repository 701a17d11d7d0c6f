// Stand-in for the IronSource SDK's file download task (package app.net): writes the request's content into its file in the given directory.
package app.net;

import com.ironsource.o3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class FileDownloadTask {
    private final FileRequest request;
    private final String dir;

    public FileDownloadTask(FileRequest request, String dir) {
        this.request = request;
        this.dir = dir;
    }

    /** 200 when the file was written, 1020 (as for a directory that can't be made) when not. */
    public o3 call() {
        String content = request.getContent() != null ? request.getContent() : "";
        try (FileOutputStream out = new FileOutputStream(new File(dir, request.getFile().getName()))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return new o3(200);
        } catch (IOException e) {
            return new o3(1020);
        }
    }
}
