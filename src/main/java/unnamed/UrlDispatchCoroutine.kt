/*
 * After a 200 ms pause it brings MainActivity forward from the currently tracked activity, if any.
 * Then it hands the URL to the application's URL dispatcher. Dispatch still runs when no activity
 * is tracked.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.delay

class UrlDispatchCoroutine(
    private val activity: Activity,
    private val url: String
) {
    suspend fun run() {
        delay(200)
        val currentActivity = ActivityTracker.getCurrentActivity()
        if (currentActivity != null) {
            // The intent uses the captured activity as its context, but it is started from the
            // tracked one.
            currentActivity.startActivity(Intent(activity, MainActivity::class.java))
        }
        // The initializer queue is read here, its value is not used.
        ApplicationInitQueue.initializers

        var app = ApplicationHolder.application
        // The URL cannot be dispatched before the application holder is set.
        if (app == null) throw IllegalArgumentException("Required value was null.")
        (app as CoreServicesProvider).getCoreServices().urlDispatcher.dispatch(url)
    }
}
