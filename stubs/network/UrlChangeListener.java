// Stand-in for the networking copy's listener of changed and removed URLs.
package network;

import java.util.List;

public interface UrlChangeListener {
    void onUrlChanged(Url url, List list);

    void onUrlRemoved(Url url);
}
