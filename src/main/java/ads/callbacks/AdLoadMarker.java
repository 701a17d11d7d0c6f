package ads.callbacks;

/**
 * Marker interface without methods.
 */
public interface AdLoadMarker {
    // Empty by design; acts only as a type discriminator.
}
