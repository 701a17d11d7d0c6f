/*
 * Delivers ad lifecycle events to an AdEventListener on the main thread. A StatusEventTask stores
 * one code and payload, and set posts the task through ThreadHelper, so run later dispatches
 * whatever values were stored last. dispatch maps each code to a listener callback and runs it
 * inside runCatching.
 */
package ads.display

import app.ads.api.AdEventListener
import app.ads.api.AdInfo2
import app.ads.api.RewardedAdListener
import app.ads.thread.ThreadHelper

class StatusEventTask(val owner: AdEventListener?) : Runnable {

    var code = -1
    var payload: Any = Unit

    /**
     * With no owner the values are stored but nothing is posted. Calling set again before run
     * overwrites the pending pair, so both posted runs may dispatch the newer one.
     */
    fun set(code: Int, payload: Any) {
        this.code = code
        this.payload = payload
        if (owner != null) {
            ThreadHelper.postToMain(this)
        }
    }

    override fun run() {
        owner?.dispatch(code, payload)
    }

    companion object {
        // Codes 4 and 7 chain two other codes; every callback swallows its own failure
        @JvmStatic
        fun AdEventListener.dispatch(code: Int, payload: Any) {
            // Code 3 expects a String payload, and codes 5 and 6 expect an AdInfo2; a wrong type
            // fails the cast and is swallowed. Codes outside 0 to 7 are ignored, and code 6 does
            // nothing for listeners that are not a RewardedAdListener.
            when (code) {
                0 -> kotlin.runCatching {
                    onAdDisplayed()
                }
                1 -> kotlin.runCatching {
                    onComplete()
                }
                2 -> kotlin.runCatching {
                    onClosed()
                }
                3 -> kotlin.runCatching {
                    onAdError(payload as String)
                }
                4 -> kotlin.runCatching {
                    // Each nested dispatch catches its own failure, so a failing error callback
                    // still lets the close callback run.
                    dispatch(3, payload)
                    dispatch(2, payload)
                }
                5 -> kotlin.runCatching {
                    onAdImpression(payload as AdInfo2)
                }
                6 -> kotlin.runCatching {
                    (this as? RewardedAdListener)
                        ?.onAdRewarded(payload as AdInfo2)
                }
                7 -> kotlin.runCatching {
                    dispatch(5, payload)
                    dispatch(6, payload)
                }
            }
        }
    }

}
