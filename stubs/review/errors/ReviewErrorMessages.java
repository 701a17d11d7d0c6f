// Stand-in for the Play Core review library's error texts (renamed copy, package review.errors), by error code.
package review.errors;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorMessages {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> codeNames = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorMessages() {
    }
}
