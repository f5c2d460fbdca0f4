/*
 * Fills in Sentry Android options when Sentry calls configure. It builds the DSN from string
 * resources, then sets the release, breadcrumbs, session tracking, trace sampling, a fragment
 * lifecycle integration and an event filter.
 */
package unnamed

import android.app.Application
import android.content.Context
import de.talrato.profis.partner.core.appstartup.SentryInitializer
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import okhttp3.HttpUrl

class SentryOptionsConfigurer(
        private val sentryInitializer: SentryInitializer,
        private val context: Context
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {

    override fun configure(options: SentryAndroidOptions) = with(options) {
        // set the fixed dsn, assembled from string resources
        dsn = HttpUrl.Builder()
            .scheme(context.getString(R.string.sentry_scheme))
            .username(context.getString(R.string.sentry_public_key))
            .host(context.getString(R.string.sentry_host_url))
            .addPathSegment(context.getString(R.string.sentry_project))
            .build()
            .toString()
        // Null when BuildInfo.get() returns null, leaving the release unset.
        release = BuildInfo.get()?.sentryBuildIdentifier
        maxBreadcrumbs = 500
        enableAllAutoBreadcrumbs(true)
        // 120000 ms is two minutes between sessions.
        sessionTrackingIntervalMillis = 120000L
        isEnableAutoSessionTracking = true
        tracesSampler = TracesSamplerImpl()
        // Throws ClassCastException if the application context is not an Application, which the
        // fragment integration requires.
        val androidContext = context.applicationContext as Application
        addIntegration(
                FragmentLifecycleIntegration(
                        androidContext,
                        enableFragmentLifecycleBreadcrumbs = true,
                        enableAutoFragmentLifecycleTracing = true
                )
        )
        beforeSend = ProfileSentryFilter()
    }
}
