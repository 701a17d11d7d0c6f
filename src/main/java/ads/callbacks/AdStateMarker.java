package ads.callbacks;

/**
 * Marker interface without methods.
 */
public interface AdStateMarker {
    // No methods by design.
}
