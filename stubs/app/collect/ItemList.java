// Stand-in for a renamed collections library's item list (package app.collect): the items restored and how many there are.
package app.collect;

import java.util.List;

public final class ItemList {
    public final List<Object> items;
    public final int count;

    public ItemList(List<Object> items) {
        this.items = items;
        this.count = items.size();
    }
}
