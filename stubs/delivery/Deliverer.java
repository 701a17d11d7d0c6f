// Stand-in for a renamed library's value deliverer: keeps each value handed to it, in order.
package delivery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Deliverer {
    public final List<Serializable> delivered = Collections.synchronizedList(new ArrayList<>());

    public static void deliver(Deliverer deliverer, Serializable value) {
        deliverer.delivered.add(value);
    }
}
