// Stand-in for the Vungle SDK's placement registry (renamed copy, package placements): the placements the SDK knows, by id; a test may add some.
package placements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.PlacementModel;

public final class PlacementRegistry {
    public static final PlacementRegistry INSTANCE = new PlacementRegistry();

    public final Map<String, PlacementModel> placements = new ConcurrentHashMap<>();

    public PlacementModel getPlacement(String id) {
        return placements.get(id);
    }
}
