// Stand-in for the networking copy's URL value that URL-change listeners are told about.
package network;

public final class Url {
    private final String url;

    public Url(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
