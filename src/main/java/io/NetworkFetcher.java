/*
 * Opens a GET connection to a URL string and returns it wrapped in a `FetchConnection` for the
 * caller to read.
 */
package io;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetworkFetcher {
    @NonNull
    public static FetchConnection fetch(@NonNull String str) throws IOException {
        // A malformed string throws `MalformedURLException`, and a non-HTTP scheme such as file
        // fails the cast.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        // A failed connect throws `IOException`; the response code is not checked here.
        httpURLConnection.connect();
        return new FetchConnection(httpURLConnection);
    }
}
