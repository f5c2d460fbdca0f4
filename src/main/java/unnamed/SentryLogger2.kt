/*
 * Forwards log calls to Sentry. Info and debug calls become breadcrumbs, error, tagged and
 * exception calls become captured events, and a few levels are dropped. Before every captured
 * event, SentryHelper.setDeviceTags stamps the current scope with tags. Those tags are read from
 * the application's core services, the current activity and the package manager, so they describe
 * the app at the moment of capture. Most tag readers need ApplicationHolder2.application to be set
 * and to implement CoreServicesProvider.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import unnamed.ActivityTracker.currentActivity
import java.time.Duration

class SentryLogger2 : LogSink {
    /**
     * Reported level of this sink; nothing in this class filters calls by it.
     */
    override val logger: LogLevel2 = LogLevel2.INFO
    /**
     * Exception types that logErrorDetail and logException (and so logThrowable and
     * logWarningWithCause) drop unsent; it starts empty, so nothing is dropped until types are
     * added.
     */
    val ignoredExceptions: ArrayList<Class<out Throwable>> = arrayListOf()

    override fun logInfo(tag: String?, message: String) {
        // The tag becomes the breadcrumb category; nothing is sent until a later event is
        // captured.
        SentryHelper.addCategorizedBreadcrumb(tag, message)
    }

    override fun logWarning(message: String) {
    }

    override fun logErrorDetail(message: String, throwable: Throwable) {
        if (throwable.isInstanceOfAny(*ignoredExceptions.toTypedArray())) {
            return
        }

        var finalMessage: String = message
        // limit the message to 1000 characters
        if (finalMessage.isNotEmpty()) {
            // Only the caller's text is capped; the class and message appended below come after
            // the cap, so a 1500-character message keeps its first 1000 characters plus that
            // suffix.
            finalMessage = finalMessage.take(1000)
        }

        finalMessage += "\nException:${throwable::class.java}\nMessage:${throwable.message}"


        SentryHelper.setDeviceTags()
        // The original throwable is not sent; a new Exception carrying the text is, so the event's
        // type and stack trace are those of this call.
        Sentry.getCurrentHub().captureException(
            Exception(finalMessage)
        )
    }

    override fun logThrowable(throwable: Throwable) {
        logException(throwable)
    }

    override fun logMessage(message: String) {
    }

    override fun logErrorWithCause(message: String, throwable: Throwable) {
        // Recorded only as a breadcrumb, not an event, with the throwable's localizedMessage
        // appended by formatThrowable.
        SentryHelper.addBreadcrumb(SentryHelper.formatThrowable(message, throwable))
    }

    override fun logWarningWithCause(message: String, throwable: Throwable) {
        // Warnings with a cause take the error path and are captured as events.
        logErrorDetail(message, throwable)
    }

    override fun logDebugWithCause(message: String, throwable: Throwable) {
    }

    override fun logDebug(message: String) {
        SentryHelper.addBreadcrumb(message)
    }

    override fun logTagged(tag: String?, message: String) {
        SentryHelper.setDeviceTags()
        // Sent as an event with no throwable; the tag only prefixes the text.
        Sentry.getCurrentHub().captureException(
            Exception(SentryHelper.formatMessageWithTag(tag, message))
        )
    }


    override fun logDetail(tag: String?, message: String) {
        logTagged(tag, message)
    }

    override fun logException(throwable: Throwable) {

        if (throwable.isInstanceOfAny(*ignoredExceptions.toTypedArray())) {
            return
        }

        SentryHelper.setDeviceTags()
        // Unlike logErrorDetail, the throwable itself is captured, keeping its own type and stack
        // trace.
        Sentry.getCurrentHub().captureException(throwable)
    }

    object SentryHelper {

        fun registerScopeProcessor() {
            // Each call hands a fresh processor to configureScope on the current hub.
            val processor = SentryLogger2ScopeProcessor()
            Sentry.getCurrentHub().configureScope(processor)

        }

        fun addBreadcrumb(message: String?) {
            val breadcrumb = Breadcrumb()
            breadcrumb.message = message
            breadcrumb.level = SentryLevel.INFO
            breadcrumb.category = null
            Sentry.getCurrentHub().addBreadcrumb(breadcrumb)
        }

        fun formatThrowable(message: String?, throwable: Throwable?): String? =
            formatMessageWithThrowable(null, message, throwable)

        /**
         * A null or blank tag counts as no tag. No tag and no throwable returns the message
         * unchanged. No tag with a throwable gives "m : throwable : boom" for message "m" and
         * localizedMessage "boom". A tag without a throwable is joined by StringUtils.concatenate
         * with " : ". Tag plus throwable gives "T : m : boom".
         */
        fun formatMessageWithThrowable(tag: String?, message: String?, throwable: Throwable?) : String? {
            return if (tag.isNullOrBlank() && throwable == null) {
                message
            } else if (tag.isNullOrBlank() && throwable != null) {
                "$message : throwable : ${throwable.localizedMessage}"
            } else {
                if (throwable == null) {
                    StringUtils.concatenate(tag, " : ", message)
                } else {
                    "$tag : $message : ${throwable.localizedMessage}"
                }
            }
        }

        fun formatMessageWithTag(tag: String?, message: String?): String? =
            formatMessageWithThrowable(tag, message, null)

        fun addCategorizedBreadcrumb(category: String?, message: String?) {
            val breadcrumb = Breadcrumb()
            breadcrumb.message = message
            breadcrumb.level = SentryLevel.INFO
            breadcrumb.category = category

            Sentry.getCurrentHub().addBreadcrumb(breadcrumb)
        }

        fun setTagIfValid(key: String, value: String?) {
            // Skips an empty key and any value failing isNotNullOrEmpty, so a missing reading
            // writes no tag and leaves any earlier value for that key in place.
            if (key.isEmpty() || value.isNotNullOrEmpty().not()) return
            SentryHub.setTag(key, value)
        }

        fun setDeviceTags() {
            // Most readers below go through requireCoreServices, so this throws if the application
            // is not held or is not a CoreServicesProvider.
            setTagIfValid("profis.authentication", getAuthenticationState())
            setTagIfValid("profis.build.date", build())
            setTagIfValid("profis.environment.core", getCoreEnvironment())
            setTagIfValid(
                "profis.installerPackageName",
                getInstallerPackageName()
            )
            setTagIfValid("profis.network", getNetworkAvailability())
            getNetworkReconnectTime()?.let { setTagIfValid("profis.network.reconnectedSince", it) }
            setTagIfValid("profis.pluginIdentifier", getPluginIdentifier())
            setTagIfValid("profis.profile", getSelectedProfile())
            getCurrentScreenName()?.let { setTagIfValid("profis.screen", it) }
            setTagIfValid("profis.stack", coreStack())
            setTagIfValid("profis.latestAppStartupVersion", coreLatestAppStartupVersion())
            setTagIfValid("profis.isFirstAppStartAfterInstall", isFirstAppStartAfterInstall())
            setTagIfValid("profis.webViewVersion", getWebViewVersion())
        }

        private fun getWebViewVersion(): String? {
            // Returns null when no application or package manager is available.
            return ApplicationHolder2.getApplication()?.packageManager?.let { packageManager ->
                try {
                    // From Android O the active WebView provider is asked for its package: a null
                    // provider yields null, while a failed lookup of that package reaches the
                    // outer catch and yields "Unknown".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        WebView.getCurrentWebViewPackage()?.packageName?.let { packageName ->
                            val packageInfo = packageManager.getPackageInfo(packageName, 0)
                            return packageInfo.versionName
                        }
                    } else {
                        // Before O a fixed package name is looked up, and if it is not installed
                        // the result is null rather than "Unknown".
                        val packageName = "com.google.android.webview"
                        val packageInfo: PackageInfo? =
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    @Suppress("DEPRECATION")
                                    packageManager.getPackageInfo(packageName, 0)
                                } else {
                                    @Suppress("DEPRECATION")
                                    packageManager.getPackageInfo(packageName, 0)
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                        return packageInfo?.versionName
                    }
                } catch (e: Exception) {
                    return "Unknown"
                }
            }
        }

        private fun isFirstAppStartAfterInstall(): String {
            return requireCoreServices().coreServices().corePreferences.isFirstAppStartAfterInstall.toString()
        }

        private fun coreLatestAppStartupVersion(): String {
            return requireCoreServices().coreServices().corePreferences.latestAppStartupVersion.toInt().toString()
        }

        private fun build(): String? {
            // Without build info this returns null and the build-date tag is skipped; otherwise
            // the tag is the string form of the instant made from the build time in milliseconds.
            return AppVersionProvider.getBuildInfo()?.let {
                val instant = DateTimeUtils.instantFromMillis(it.buildTimeMillis)
                return instant.toString()
            }
        }

        private fun coreStack(): String {
            return requireCoreServices().coreServices().stackRepository.currentStack().value.name.lowercase()
                .capitalizeFirst()
        }

        private fun getCoreEnvironment(): String {
            return requireCoreServices().coreServices().corePreferences.environmentName()
        }

        private fun getCurrentScreenName(): String? {
            // Only a HostActivity yields a name: the last fragment listed by FragmentsHelper is
            // used, with the first occurrence of the package prefix removed from its canonical
            // class name. The result is null when there are no fragments or the class has no
            // canonical name.
            return (currentActivity as? HostActivity)?.let { hostActivity ->
                return@let FragmentsHelper.getFragments(hostActivity)?.lastOrNull()?.let { fragment ->
                    return@let fragment.javaClass.canonicalName?.replaceFirst(
                        "de.talrato.profis.partner.",
                        ""
                    )
                }
            }
        }

        private fun getAuthenticationState(): String =
            requireCoreServices().coreServices().authenticationService.authenticationState().value.toString()

        private fun getInstallerPackageName(): String? {
            var installerPackageName: String? = null
            ApplicationHolder2.getApplication()?.packageManager?.also { packageManager ->
                installerPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        val installSourceInfo = packageManager.getInstallSourceInfo(
                            requireNotNull(ApplicationHolder2.getApplication()).packageName
                        )
                        installSourceInfo.installingPackageName
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                } else {
                    ApplicationHolder2.getApplication()?.packageName?.let {
                        packageManager.getInstallerPackageName(it)
                    }
                }
            }
            return installerPackageName
        }

        private fun getNetworkAvailability(): String {
            return (if (requireCoreServices().coreServices().networkService.isConnected()) "connected" else "disconnected")
        }

        private fun getNetworkReconnectTime(): String? {
            val service = requireCoreServices().coreServices().networkService
            // Only after a recorded disconnect: the text is whole seconds from the last connected
            // instant to now, so instants 90 seconds apart give "90 seconds". Otherwise the result
            // is null and the tag is skipped.
            return if (service.wasDisconnectedBefore()) {
                "${
                    Duration.between(
                        service.getLastConnectedInstant(),
                        DateTimeUtils.nowInstant()
                    ).seconds
                } seconds"
            } else {
                null
            }
        }

        private fun getPluginIdentifier(): String? {
            val activity = currentActivity
            // Null when the current activity is not a HostActivity or has no fragments.
            val pluginName = (activity as? HostActivity)?.let { hostActivity ->
                // get the message of the current fragment
                FragmentsHelper.getFragments(hostActivity)?.lastOrNull()?.let { fragment ->
                    val msgProvider: MessageProvider? = (fragment as? MessageProvider)
                    val message = msgProvider?.getMessage()
                    // Falls back to the activity when the last fragment is not a MessageProvider
                    // or returns null. The activity's message may itself be null, and "unknown" is
                    // used only when the activity is no MessageProvider.
                    return@let if (msgProvider == null || message == null) {
                        // get the message of the activity
                        val msgProviderFromActivity: MessageProvider? =
                            (hostActivity as? MessageProvider)
                        return@let if (msgProviderFromActivity != null) {
                            msgProviderFromActivity.getMessage()
                        } else {
                            "unknown"
                        }
                    } else {
                        message
                    }
                }
            }

            return pluginName
        }

        private fun getSelectedProfile(): String {
            val profileRepository =
                requireCoreServices().coreServices().profileRepository
            // With no selected profile the tag reads "none" instead of being skipped.
            return profileRepository.selectedProfile()?.key ?: "none"
        }

        /**
         * Throws IllegalArgumentException when no application is held, and ClassCastException when
         * it is not a CoreServicesProvider.
         */
        private fun requireCoreServices(): CoreServicesProvider =
            requireNotNull(ApplicationHolder2.application) as CoreServicesProvider

    }
}
