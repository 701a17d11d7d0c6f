/*
 * Static helpers for ad network names: a positional table of names, a mapping from some of those
 * names to other identifiers, and an end-index bounds check.
 */
package app.ads.api;

import app.dispatch4.FunctionAdapter;

import util.ArgChecks;

public class NetworkUtils {

    /**
     * Builds a new array on each call, so callers may change it. Blank entries keep their slots,
     * so later names stay at fixed indices; for example, Facebook is at index 9.
     */
    public static final String[] getNetworkNames() {
        return new String[] {
                "AdMob",
                "Vungle",
                "Kidoz",
                "Chartboost",
                "Unity",
                "AppLovin",
                "SuperAwesome",
                "",
                "",
                "Facebook",
                "InMobi",
                "DTExchange",
                "myTarget",
                "PSVTarget",
                "IronSource",
                "Yandex",
                "HyprMX",
                "",
                "Smaato",
                "Bigo",
                "",
                "",
                "",
                "Mintegral",
                "Pangle",
        };
    }

    /**
     * Only seven names are rewritten, for example AdMob becomes GoogleAds; every other name,
     * including an unknown one, is returned unchanged. A null name fails the argument check before
     * the switch.
     */
    public static final String mapNetworkName(String net) {
        ArgChecks.checkNotNull(net, "net");

        switch (net) {
            case "AdMob":
                return "GoogleAds";

            case "Facebook":
                return "AudienceNetwork";

            case "myTarget":
                return "MyTarget";

            case "Yandex":
                return "YandexAds";

            case "Vungle":
                return "LiftoffMonetize";

            case "Unity":
                return "UnityAds";

            case "PSVTarget":
                return "CrossPromo";

            default:
                return net;
        }
    }

    /**
     * Throws only when toIndex exceeds size, so an end equal to size is allowed: (5, 5) passes and
     * (6, 5) throws. Negative values are not checked.
     */
    public static final void checkRange(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(FunctionAdapter.join("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }
}
