/*
 * Holds one parsed bid and builds its win or loss notice URLs. fillMacros takes a URL field out of
 * the bid JSON and replaces each auction macro with the bid's ids, its prices and a loss code.
 */
package bidding2;

import android.util.Base64;

import ad.request.AdsManager;

import util.ArgChecks;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class BidResponse {
    /**
     * Can be null. fillMacros removes the URL fields from this object, so the object changes over
     * time.
     */
    public final JSONObject bidJson;
    public final String seatId;
    public final String bidId;
    public final double price;
    public final String markup;

    public BidResponse(JSONObject bidJson,
                       @NotNull String seatId,
                       @NotNull String bidId,
                       @NotNull String currency,
                       double price,
                       @NotNull String markup) {
        ArgChecks.checkNotNull(seatId, "seatId");
        ArgChecks.checkNotNull(bidId, "bidId");
        ArgChecks.checkNotNull(currency, "currency");
        ArgChecks.checkNotNull(markup, "adm");

        this.bidJson = bidJson;
        this.seatId = seatId;
        this.bidId = bidId;
        this.price = price;
        this.markup = markup;
    }

    /**
     * Price-only bid with no JSON, so fillMacros always returns null for it.
     */
    public BidResponse(double price) {
        this(null, "", "", "", price, "Not used");
    }

    // Takes the notice URL out of the bid and fills in its auction macros
    @Nullable
    public final String fillMacros(String macroId, double price, double minToWin, int lossCode) {
        JSONObject obj = bidJson;
        if (obj != null) {
            // Removing the field means each notice URL can be filled only once. A later call with
            // the same macroId returns null.
            Object url = obj.remove(macroId);
            String text = url != null ? url.toString() : null;
            if (text == null || text.length() == 0) return null;

            String priceStr = "";
            // Prices below 0.00001 leave the price macro empty rather than formatted.
            if (!(price < 0.00001)) {
                priceStr = AdsManager.formatForPrice.format(price);
                ArgChecks.checkNotNullExpressionValue(priceStr, "AdsManager.formatForPrice.format(this)");
            }
            String str = StringsKt.replace(text, "${AUCTION_LOSS}", String.valueOf(lossCode), false);
            String id = obj.optString("impid");
            ArgChecks.checkNotNullExpressionValue(id, "obj.optString(\"impid\")");
            str = StringsKt.replace(str, "${AUCTION_ID}", id, false);
            str = StringsKt.replace(str, "${AUCTION_BID_ID}", bidId, false);
            str = StringsKt.replace(str, "${AUCTION_SEAT_ID}", seatId, false);
            id = obj.optString("adid");
            ArgChecks.checkNotNullExpressionValue(id, "obj.optString(\"adid\")");
            str = StringsKt.replace(str, "${AUCTION_AD_ID}", id, false);
            id = obj.optString("id");
            ArgChecks.checkNotNullExpressionValue(id, "obj.optString(\"id\")");
            str = StringsKt.replace(str, "${AUCTION_IMP_ID}", id, false);
            // Currency is always filled in as USD, whatever the reply's cur said.
            str = StringsKt.replace(str, "${AUCTION_CURRENCY}", "USD", false);
            str = StringsKt.replace(str, "${AUCTION_PRICE}", priceStr, false);
            // The B64 form is the formatted price in UTF-8, encoded with flag 2 (NO_WRAP). An
            // empty price stays empty.
            if (!priceStr.isEmpty()) {
                byte[] bArray = priceStr.getBytes(Charsets.UTF_8);
                ArgChecks.checkNotNullExpressionValue(bArray, "this as java.lang.String).getBytes(charset)");
                priceStr = Base64.encodeToString(bArray, 2);
            }
            ArgChecks.checkNotNullExpressionValue(priceStr, "if (priceStr.isEmpty()) \u2026eArray(), Base64.NO_WRAP)");
            str = StringsKt.replace(str, "${AUCTION_PRICE:B64}", priceStr, false);
            priceStr = "";
            if (!(minToWin < 0.00001)) {
                priceStr = AdsManager.formatForPrice.format(minToWin);
                ArgChecks.checkNotNullExpressionValue(priceStr, "AdsManager.formatForPrice.format(this)");
            }
            str = StringsKt.replace(str, "${AUCTION_MIN_TO_WIN}", priceStr, false);
            // The ratio is min-to-win divided by the bid price, so 1.2 against a price of 1.5
            // gives 0.8 before formatting. A bid price below 0.00001 gives "1".
            priceStr = "1";
            if (!(this.price < 0.00001)) {
                priceStr = AdsManager.formatForPrice.format(minToWin / this.price);
                ArgChecks.checkNotNullExpressionValue(priceStr, "AdsManager.formatForPrice.format(this)");
            }
            return StringsKt.replace(str, "${AUCTION_MBR}", priceStr, false);
        }
        return null;
    }
}
