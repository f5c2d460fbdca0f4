/*
 * Queues deep-link actions and carries fired links on to their targets. handleActions emits
 * actions onto actionChannel from the application scope, and the init block hands the handler and
 * its own single-thread scope to CoreActionQueueProcessor. handleFireUrlAction first waits until a
 * HostActivity is resumed. It then appends the link to the stored dispatch history when the core
 * runtime service is enabled and re-encodes the query of http(s) urls. Finally it passes the link,
 * on the main thread, to InterceptionVisitor, which picks a target by the link's type.
 */
package unnamed

import android.webkit.URLUtil
import androidx.lifecycle.Lifecycle
import java.net.URLEncoder
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

class CoreActionHandler {

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the value, and a value emitted while nobody subscribes is dropped.
     */
    val actionChannel: MutableSharedFlow<DeepLinkAction> = MutableSharedFlow()

    init {
        launchCoreActionQueueProcess()
    }

    /** Processes [actionChannel] (CoreActionQueueProcessor) on a thread of its own from creation on, so no action is lost. */
    fun launchCoreActionQueueProcess() {
        // Each call creates a new single-thread executor and a scope with its own job, tied to no
        // other scope or lifecycle.
        CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher()).launch { CoreActionQueueProcessor(this@CoreActionHandler)(this) }
    }

    fun fireUrl(actionUrl: String, context: AppLinkContext) {
        handleActions(
            DeepLinkAction.InterpretLinkAction(actionUrl, context)
        )
    }

    /**
     * Emits the actions in argument order from one coroutine in the application scope, so a
     * suspending emit never blocks the caller; with no application instance or no scope the
     * actions are dropped without a log.
     */
    fun handleActions(vararg actions: DeepLinkAction) {
        val application = BaseApplication.getInstance()
        if (application != null) {
            val applicationScope = application.scopeHolder()?.applicationScope
            if (applicationScope != null) {
                applicationScope.launch {
                    actions.forEach { action ->
                        actionChannel.emit(action)
                    }
                }
            }
        }
    }

    /**
     * Suspends until the action's job finishes, whether it completed or was cancelled; cancelling
     * the waiting coroutine itself ends the wait with a CancellationException.
     */
    suspend fun waitForAuthentication(action: DeepLinkAction.AuthenticationAction) {
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
            AppLog.verbose("[CoreActionHandler] waiting of authentication action completion ...")
        }
        action.job.join()
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
            AppLog.verbose("... authentication action completed")
        }
    }

    suspend fun handleFireUrlAction(action: DeepLinkAction.FireUrlAction) {
        val startMessage = "[CoreActionHandler][handleFireUrlAction] Starting firing url action for AppLink ${action.appLink}"
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
            AppLog.info(startMessage)
        }

        // Polls every 100 ms with no timeout, so the link is not handled until some HostActivity
        // reaches RESUMED.
        waitForLifecycleState(Lifecycle.State.RESUMED, 100)

        val appLink = action.appLink
        // The history is written only while the core runtime service is enabled; the flag is read
        // again right before the write.
        if ((requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().coreRuntimeService.isEnabled()) {
            val repository = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().sharedPreferencesRepository
            val dispatchedAppLinkInfo = appLink.toInfo()
            if ((requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().coreRuntimeService.isEnabled()) {
                // keeps at most 999 earlier entries besides the new one
                val dispatchedAppLinkInfos = repository.dispatchedAppLinkInfos.takeLast(999) + listOf(dispatchedAppLinkInfo)
                // Stores the whole list as one JSON string; with 1000 entries stored,
                // takeLast(999) plus the new one keeps the count at 1000.
                repository.dispatchedAppLinkInfosJson = appJson().encodeToString(
                    ListSerializer(DispatchedAppLinkInfo.serializer()),
                    dispatchedAppLinkInfos
                )
            }
        }

        // Only http and https urls are rewritten; any other scheme reaches the visitor unchanged.
        if (URLUtil.isHttpUrl(appLink.url) || URLUtil.isHttpsUrl(appLink.url)) {
            // the url without its query part, the fragment is kept
            var localQuery = appLink.url
            if (localQuery.isNotBlank()) {
                val refIndex = localQuery.indexOf('#')
                val queryIndex = localQuery.indexOf('?')
                // For a/b?x=1#f the result is a/b#f, for a/b?x=1 it is a/b, and in a/b#f?x the '?'
                // lies inside the fragment, so nothing is cut.
                if (refIndex >= 0) {
                    if (queryIndex >= 0 && queryIndex < refIndex) {
                        localQuery = localQuery.substring(0, queryIndex) + localQuery.substring(refIndex)
                    }
                } else if (queryIndex >= 0) {
                    localQuery = localQuery.substring(0, queryIndex)
                }
            }

            // The query is rebuilt from parseQuery's entries, each key and value URL-encoded as
            // UTF-8 and joined with '&', then appended to the stripped url.
            if (appLink.url.parseQuery().parameters.isNotEmpty()) {
                val encodedQuery = appLink.url.parseQuery().entries
                    .map { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }
                    .reduce { acc, param -> "$acc&$param" }
                val rebuiltUrl = localQuery.appendParameter(encodedQuery)
                // When appendParameter yields null, the url keeps its original query.
                if (rebuiltUrl != null) {
                    appLink.url = rebuiltUrl
                }
            } else {
                appLink.url = localQuery
            }
            appLink.url = PortalUrls.getHeader(appLink.url)
        }

        withContext(Dispatchers.Main) {
            getInterceptionVisitor().onInterceptedLink(appLink)
        }
    }

    /** Where a fired link goes on to, by the kind AppLinkFactory made of it. */
    fun getInterceptionVisitor(): InterceptionVisitor = InterceptionVisitor

    object InterceptionVisitor {
        /**
         * A plugin's link activates its plugin with it (the navigation service's AppLinkPlugin intent, whose
         * willBecomeActive hands it to the plugin's link handlers), after the profile its active_profile names (or
         * its tab, for a link from outside) is switched to (ServiceStartupDispatcher); a link of no or a deactivated plugin goes
         * to the web view plugin core.web (as AppLinkFactory2 maps it); a link from the main web view loads in
         * that web view; a desktop url opens in a custom tab and an external one in another app.
         */
        suspend fun onInterceptedLink(appLink: AppLink<*>) {
            val navigationService = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().navigationService
            // Branches are tried in order, so a link matching several types goes to the first; an
            // unmatched link is only logged.
            when (appLink) {
                is PluginAppLink -> ServiceStartupDispatcher.dispatchStartup(appLink, AppLinkPlugin(appLink, appLink.pluginId))
                is DeepLinkRequest -> navigationService.register(AppLinkPlugin(appLink, "core.web"))
                is AppLinkFromWebView -> appLink.appLinkContext.loadUrl(appLink.url)
                is AppLinkRoute -> navigationService.register(WebUrl(appLink.url))
                is AppLinkUrlRequest -> navigationService.register(ExternalUrlIntent(appLink.url))
                else -> AppLog.warn("[CoreActionHandler] no target for $appLink")
            }
        }
    }

    /**
     * Returns only once the tracked current activity is a HostActivity whose state is at least the
     * requested one; RESUMED is the highest state, so for it the activity must be resumed.
     */
    suspend fun waitForLifecycleState(state: Lifecycle.State, intervalMillis: Long) {
        while (true) {
            val currentActivity = ActivityTracker.getCurrentActivity()
            val geminiActivity = currentActivity as? HostActivity
            // With no HostActivity current, the loop waits one interval and checks again.
            if (geminiActivity == null) {
                delay(intervalMillis)
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.debug("[CoreActionHandler][waitForLifecycleState] waiting for $state - no activity")
                }
                continue
            }

            val lifecycleRegistry = geminiActivity.lifecycle
            if (!lifecycleRegistry.currentState.isAtLeast(state)) {
                val stateMessage = "${geminiActivity.javaClass.canonicalName} lifecycle state: ${lifecycleRegistry.currentState}"
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.debug(stateMessage)
                }
            } else {
                // Reaching the state leaves at once, without a further delay; otherwise the loop
                // logs the state and sleeps one interval.
                break
            }

            delay(intervalMillis)
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.debug("[CoreActionHandler][waitForLifecycleState] waiting for $state")
            }
        }
    }
}
