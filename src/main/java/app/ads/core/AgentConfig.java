package app.ads.core;

import app.ads.api.AdSize2;
import ads.core.AdFallback;

public interface AgentConfig {

    final class Defaults {

        /**
         * Bit 4 of mask clears adSize to null and bit 8 forces await to false. Other bits are
         * ignored. config must be an AdFallback, or the cast throws.
         */
        public static String load(
                AgentConfig config,
                String placementId,
                int position,
                AdSize2 adSize,
                boolean await,
                int mask) {
            if ((mask & 4) != 0) {
                adSize = null;
            }

            if ((mask & 8) != 0) {
                await = false;
            }

            return ((AdFallback) config).getPlacementId(placementId, position, adSize, await, false);
        }
    }
}
