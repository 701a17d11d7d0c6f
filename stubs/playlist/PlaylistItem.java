// Stand-in for a renamed media library's playlist item (package playlist): its name and source.
package playlist;

public class PlaylistItem {
    public final String name;
    public final Object source;

    public PlaylistItem(String name, Object source) {
        this.name = name;
        this.source = source;
    }
}
