/*
 * Builds and shows a dashboard notification from a suspend call. A text is fetched off the main
 * thread, a dashboard link is built from the current environment's base URL, and both go into a
 * foreground notification posted with the given request code. The constructor's application
 * supplies the notification context, but the services come from ApplicationHolder, so that holder
 * must already be set before invoke runs.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotificationHelper as ForegroundNotifier

class OpenDashboardCoroutine(
    val application: Application,
    val source: String,
    val requestCode: Int
) {
    suspend operator fun invoke() {
        val name = "Jordan"

        // JokeFetcher runs on Dispatchers.IO, and a null result falls back to the fixed question
        // text.
        val wittyText = withContext(Dispatchers.IO) {
            JokeFetcher()()
        } ?: "Do you want to see a movie?"

        val coreServices = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
        val url = coreServices.services().environmentStore.current().baseUrl()
            .appendEndpoint("portal/psp/web/dashboard")

        ForegroundNotifier.showForegroundNotification(
            buildNotificationWithContent(
                context = application,
                name = name,
                greeting = wittyText,
                buttonActionUrl = url,
                source = source
            ),
            application,
            requestCode
        )
    }
}

/** The URL with [path] appended, as the sibling debug notification joins its dashboard link (KeyUtils.appendPath). */
private fun String.appendEndpoint(path: String): String = KeyUtils.appendPath(this, path)

/** The dashboard notification: [name] as its title, [greeting] as its text, [source] as its channel, opening [buttonActionUrl]. */
private fun buildNotificationWithContent(
    context: Context,
    name: String,
    greeting: String,
    buttonActionUrl: String,
    source: String,
): Notification = context.buildNotificationWithContent(
    contentTitle = name,
    contentText = greeting,
    url = buttonActionUrl,
    channelId = source,
)
