/*
 * Builds the Firebase Analytics instance and sets user properties on it for device, build, date
 * and consent; it needs the application object to be set already.
 */
package unnamed

import android.os.Build
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsInitializer() : Function0<FirebaseAnalytics> {
    operator override fun invoke(): FirebaseAnalytics {
        // A null application falls through to the elvis branch and throws, so call this only after
        // the application holder has been filled.
        return ApplicationHolder2.application?.let { context ->
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val device = AnalyticsTracker.deviceModel
            val params = mapOf(
                "manufacturer" to Build.MANUFACTURER,
                "date" to DateTimeUtils.nowInstant().formatDateTime("EEE MMM dd HH:mm:ss z yyyy", null),
                "model" to "$device",
                "sdk" to "${Build.VERSION.SDK_INT}",
                "version" to "${AppVersionProvider.buildInfo()?.versionCode ?: 0L}",
                "c24consent" to ((requireNotNull(ApplicationHolder2.application) as CorePluginServicesProvider).getUiState() as CorePluginServices).consent.getConsentEntries().joinEntries(),
                "c24_app_name" to "ExampleApp",
            )
            // Each map entry becomes a separate user property under its key.
            params.forEach { (key, value) -> firebaseAnalytics.setUserProperty(key, value) }
            return@let firebaseAnalytics
        } ?: throw Exception("C24Tracker was called before application is ready!")
    }
}
