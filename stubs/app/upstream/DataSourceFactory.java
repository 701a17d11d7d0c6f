// Stand-in for the media engine's default data source factory: opens a stream URL over HTTP with the configured settings.
package app.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DataSourceFactory {
    public static final class DataSourceFactoryBuilder {
        public final Context context;
        public final DataSourceConfig.DataSourceConfigBuilder baseFactory;

        public DataSourceFactoryBuilder(Context context, DataSourceConfig.DataSourceConfigBuilder baseFactory) {
            this.context = context;
            this.baseFactory = baseFactory;
        }

        /** Requests the URL and reads its first bytes; any failure or non-2xx answer throws. */
        public void open(Uri uri) throws IOException {
            URL url = new URL(uri.toString());
            // At most five hops are followed here, where the media engine's HTTP source allows
            // twenty; keepPostFor302Redirects and the transfer listener are never read.
            for (int redirects = 0; redirects < 5; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                connection.setInstanceFollowRedirects(false);
                if (baseFactory.userAgent != null) {
                    connection.setRequestProperty("User-Agent", baseFactory.userAgent);
                }
                for (Map.Entry<String, String> header : baseFactory.defaultRequestProperties.getSnapshot().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try {
                    int code = connection.getResponseCode();
                    if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
                        URL next = new URL(url, connection.getHeaderField("Location"));
                        if (!next.getProtocol().equals(url.getProtocol()) && !baseFactory.allowCrossProtocolRedirects) {
                            throw new IOException("Cross-protocol redirect to " + next);
                        }
                        url = next;
                        continue;
                    }
                    if (code < 200 || code > 299) {
                        throw new IOException("HTTP " + code + " for " + url);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        // The media engine's open returns the stream length for later reads; this
                        // one reads up to 1024 bytes, drops them and returns nothing.
                        in.read(new byte[1024]);
                    }
                    return;
                } finally {
                    connection.disconnect();
                }
            }
            throw new IOException("Too many redirects for " + uri);
        }
    }
}
