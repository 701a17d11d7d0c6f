/*
 * Sends request.OooO00o as a JSON body by HTTP POST, then reads the response code and message and
 * disconnects. Any exception is printed and dropped, so run() never reports failure to its caller.
 */
package app.net;

import com.ironsource.s2;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PostJsonTask implements Runnable {

    public final s2 request;

    public PostJsonTask(s2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // The URL comes from the object returned by s2.d(), not from this task's request,
            // which supplies only the body.
            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(s2.d().OooO0o).openConnection();
            httpUrlConnection.setRequestMethod("POST");
            httpUrlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            httpUrlConnection.setRequestProperty("Accept", "application/json");
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setDoInput(true);
            DataOutputStream dataOutputStream = new DataOutputStream(httpUrlConnection.getOutputStream());
            // The body is encoded as UTF-8 to match the content type header.
            dataOutputStream.write(request.OooO00o.toString().getBytes("UTF-8"));
            dataOutputStream.flush();
            // The stream is closed before the response is read, so the whole body has been sent
            // first.
            dataOutputStream.close();
            // Reading the response code waits for the server's reply before the connection is
            // released.
            httpUrlConnection.getResponseCode();
            httpUrlConnection.getResponseMessage();
            httpUrlConnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
