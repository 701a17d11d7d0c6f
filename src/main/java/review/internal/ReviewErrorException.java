/*
 * Builds an ApiException whose Status code is always -1, with a message formatted as "Review
 * Error(%d): %s" under the default locale.
 */
package review.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

import review.errors.ReviewErrorMessages;

public final class ReviewErrorException extends ApiException {

    public ReviewErrorException() {
        super(new Status(-1, formatMessage()));
    }

    private static String formatMessage() {

        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[2];
        Integer codes = -1;
        objArr[0] = codes;

        String str = "";

        // Without a map entry for -1 the message ends with an empty detail, giving "Review
        // Error(-1): ".
        if (!ReviewErrorMessages.messages.containsKey(codes)) {
            objArr[1] = str;
        }else {
            String str2 = (String) ReviewErrorMessages.messages.get(codes);
            // The detail is the stored message followed by a parenthesised reference link ending
            // in the code's name from codeNames.
            String str3 =
                    " (https://developer.android.com/reference/com/google/android/play/core/review/"
                            + "model/ReviewErrorCode.html#"
                            + (String) ReviewErrorMessages.codeNames.get(codes)
                            + ")";

            str2 += str3;

            objArr[1] = str2;
        }

        return String.format(locale, "Review Error(%d): %s", objArr);
    }
}
