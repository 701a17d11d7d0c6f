/*
 * Wraps a public, mutable list of strings that starts empty.
 */
package ads.registry;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList<String> items;

    public ItemList() {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
    }
}
