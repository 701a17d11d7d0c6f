/*
 * Runs one of several deferred actions against a single target, picked by an integer code, so one
 * Runnable can be handed to a thread or handler. The version-check action reads release data over
 * HTTP, takes the tag name out of the JSON text, and records the outcome on an integration step.
 * That step is then posted back to the main thread along with the given view.
 */
package app.ads.task

import app.integration.IntegrationStep
import app.integration.IntegrationStepView
import app.ads.thread.ThreadHelper
import app.core.ScheduledComponent
import com.applovin.impl.adview.activity.b.g
import com.inmobi.media.j1
import com.unity3d.services.banners.view.ScarBannerContainer
import java.net.HttpURLConnection
import java.net.URL

class TaskRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        // The target must match the type its code expects, or the cast throws ClassCastException.
        // Any code other than 0 to 3 falls to the last branch.
        when (type) {
            0 -> g.OooOO0(target as g)
            1 -> checkLatestVersion(target as IntegrationStepView)
            2 -> (target as ScheduledComponent).runScheduled()
            3 -> j1.d(target as j1)
            else -> ScarBannerContainer.OooO00o(target as ScarBannerContainer)
        }
    }

    private fun checkLatestVersion(texView: IntegrationStepView) {
        var connection : HttpURLConnection? = null
        val task = IntegrationStep(
            "3.5.1", null, 0, null, 14
        )
        try {


            val url =
                URL("https://api.github.com/repos/cleveradssolutions/CAS-Android/releases/latest")
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000

            // Finds the tag name by plain index search up to the next quote, not with a JSON
            // parser. A missing key yields null, which leaves the step's mark as it was
            // constructed.
            val lastVersion = connection.inputStream.use { input ->
                input.reader().readText()
            }.let { response ->
                val key = "tag_name\":\""
                val start = response.indexOf(key)
                if (start > 0) response.substring(
                    start + key.length,
                    response.indexOf("\"", start + key.length + 1)
                )
                else null
            }

            if (lastVersion != null) {
                // Uses String ordering. When the tag sorts higher, it is appended to the state
                // text.
                if (lastVersion > task.state) {
                    task.state += " < $lastVersion"
                    task.message = "CAS version is out of date and you are missing out on a lot of revenue opportunities!"
                    task.mark = 7
                }
                else task.mark = 1
            }
        } catch (e: Throwable) {
            task.message = "Failed to check the latest version."
            task.mark = 7
        } finally {
            // This runs whether or not the check succeeded, so the view always gets the step. The
            // connection is closed only after the step is posted.
            ThreadHelper.postToMain(app.integration.TaskRunnable(0, task, texView))
            connection?.disconnect()
        }
    }
}
