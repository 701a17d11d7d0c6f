// Stand-in for a renamed media library's item namer (package naming): the name shown for a playlist item.
package naming;

import playlist.PlaylistItem;

public interface ItemNamer {
    String getDisplayName(PlaylistItem item);
}
