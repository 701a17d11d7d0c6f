package ads.callbacks;

/**
 * Marker interface without methods.
 */
public interface AdEventMarker {
    // Empty by design — type tagging only.
}
