package app.ads.api;

/**
 * A pending request to present the consent flow once the remote configuration allows it.
 */
public final class ConsentFlowState {
}
