/*
 * Runs one numbered action against an AdAgent, either on a thread as a Runnable or as a Callable
 * whose Boolean result says whether the action applied. run() picks the action by its code and
 * logs any Throwable through the agent. call() handles only code 22.
 */
package app.ads.core

import java.util.concurrent.Callable

import ads.display.AbstractAdSession

class ContentActionTask(
    val target: AdAgent,
    val action: Byte,
    val arg: Any? = null,
    val extra: Any? = null
) : Runnable, Callable<Any> {

    override fun call(): Any {
        // action 22 hands the argument over to the agent
        return if(action.toInt() == 22 && arg != null) {
            target.onDestroy(arg)
            true
        } else false
    }

    override fun run() {
        try {
            when (action.toInt()) {
                0 -> {
                    target.onLoaded()
                }
                4 -> {
                    (arg as AbstractAdSession).onAdClosed(target)
                }
                12 -> {
                    (arg as AbstractAdSession).onAdFailed(target, extra as Throwable)
                }
                // Prepare failures become an agent error notification, so they never reach the
                // outer log handler.
                11 -> run{
                    try {
                        target.onPrepare()
                    } catch (t: Throwable) {
                        target.notifyError(0, 360000, t.toString())
                    }
                }
            }
        } catch (t: Throwable) {
            target.logError("Action $action exception: $t")
        }
    }
}
