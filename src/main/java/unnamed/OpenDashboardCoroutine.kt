package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDashboardCoroutine(
    val application: Application,
    val source: String,
    val requestCode: Int
) {
    suspend operator fun invoke() {
        val name = "Jordan"

        // Fetched on the IO dispatcher. A null first element falls back to the fixed greeting.
        val wittyText = withContext(Dispatchers.IO) {
            JokeFetcher.fetchJoke().first
        } ?: "Do you want to see a movie?"

        // Throws if the application has not been registered yet.
        val coreServices = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
        // The dashboard URL follows whichever environment is currently selected.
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
