// Stand-in for a Fyber unit controller: the spot it serves and its display error type.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    InneractiveAdSpot spot;

    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
