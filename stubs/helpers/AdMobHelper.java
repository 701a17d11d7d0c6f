// Stand-in for a renamed library class (package helpers): a holder of items, only used in the signatures of AdFailureNotifier's merged abstract methods.
package helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AdMobHelper {
    public final List<Object> items = new ArrayList<>();

    public void setItems(Collection<?> collection) {
        items.clear();
        items.addAll(collection);
    }
}
