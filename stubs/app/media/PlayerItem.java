// Stand-in for a renamed media library's queue item (package app.media): the URI it plays.
package app.media;

public class PlayerItem {
    public final String uri;

    public PlayerItem(String uri) {
        this.uri = uri;
    }
}
