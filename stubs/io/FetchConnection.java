// Stand-in for the animation library's network fetch result (package io): the open HTTP connection NetworkFetcher hands back.
package io;

import java.net.HttpURLConnection;

public final class FetchConnection {
    public final HttpURLConnection connection;

    public FetchConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
