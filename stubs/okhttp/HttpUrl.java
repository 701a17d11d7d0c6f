// Stand-in for OkHttp's HttpUrl (renamed copy, package okhttp): an http(s) URL, handing on to okhttp3.HttpUrl.
package okhttp;

import java.util.List;

public final class HttpUrl {
    public final okhttp3.HttpUrl real;
    /** Decoded path segments; a trailing slash leaves an empty last one. */
    public final List<String> pathSegments;

    HttpUrl(okhttp3.HttpUrl real) {
        this.real = real;
        this.pathSegments = real.pathSegments();
    }

    /** The link resolved against this URL, or null when it is not a valid http(s) URL. */
    public HttpUrl resolve(String link) {
        okhttp3.HttpUrl url = real.resolve(link);
        return url == null ? null : new HttpUrl(url);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class Builder {
        okhttp3.HttpUrl parsed;

        /** Parses input, relative to base when base is not null; throws IllegalArgumentException if it is no http(s) URL. */
        public Builder parse(HttpUrl base, String input) {
            parsed = base == null ? okhttp3.HttpUrl.get(input) : base.real.resolve(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(parsed);
        }
    }
}
