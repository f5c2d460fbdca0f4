package unnamed

import android.app.Application
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

/**
 * Entry point for screen, event and user property tracking.
 */

object AnalyticsTracker {

    /** The tracker's log tag (its name). */
    const val TAG: String = "AnalyticsTracker"
    
    /**
     * Only lowercase "google" is replaced; a null MODEL stays null.
     */
    @JvmField
    val deviceModel: String? = Build.MODEL?.replace("google", "g00gle")
    
    /**
     * Built once when the object initialises; a null model prints as "null" and a missing version
     * as empty.
     */
    @JvmField
    val appInfo: String =
        "Sample Client - Android $deviceModel - app v${AppVersionProvider.current()?.versionName ?: ""} - os v${Build.VERSION.RELEASE}"
    
    /**
     * Created on first use, not at object init.
     */
    private val analytics: FirebaseAnalytics by lazy(AnalyticsInitializer())
    
    @JvmField
    var currentAppLinkInfo = ScreenEvent(
        screenName = "",
        screenClass = "",
        demandType = "",
        uri = null,
    )
    
    // Resolves the core plugin services from the running application.
    private fun requireCoreServices(): AppCoreLocator {
        // Throws if no application is available; the cast fails unless it implements
        // CorePluginServicesProvider.
        val application: Application = requireNotNull(AppContextHolder.application())
        return (application as CorePluginServicesProvider).corePluginServices() as AppCoreLocator
    }
    
    /**
     * Tracks the current screen visited by the user.
     *
     * @param screenName The name of the screen.
     * @param screenClass The class of the screen.
     * @param uri (optional) The URI associated with the screen.
     */
    @JvmStatic
    fun trackScreen(
        screenName: String,
        screenClass: String?,
        uri: String? = null,
    ) {
        // Case-sensitive: any name or class containing "debug" is never tracked.
        if (screenClass?.contains("debug") == true) return
        if (screenName.contains("debug") == true) return
        // Repeat visits to the same screen are dropped even when the uri differs.
        if (currentAppLinkInfo.screenName == screenName && currentAppLinkInfo.screenClass == screenClass) return
        
        val demandType = AppCoreLocator.get().userSessionManager.currentMode.value.name.lowercase().capitalizeFirst()
        
        val screenEvent = ScreenEvent(
            screenName,
            screenClass,
            demandType,
            uri,
        )
        
        // Update screen event
        currentAppLinkInfo = screenEvent
        
        // Store screen event
        val history = AppCoreLocator.get().trackingHistory
        
        if (requireCoreServices().debugSettings.isTrackingHistoryEnabled()) {
            val events = history.latestScreenEvents
            // Caps stored history at 1000 events: the newest 999 plus this one.
            val list = events.takeLast(999) + listOf(screenEvent)
            val serializer = Plat.primary().encodeToString(FuncLiteSerializer(ScreenEvent.serializer()), list)
            history.latestScreenEventsJson = serializer
        }
        
        // Update screen event
        AppCoreLocator.get().appScope.launch {
            requireCoreServices().uiState.mutableViewState
                .value = currentAppLinkInfo
        }
        
        val bundle = AnalyticsParams().apply {
            param("screen_name", screenName)
            // screen_class is omitted, not sent empty, when null.
            screenClass?.let { param("screen_class", it) }
        }.build()
        
        analytics.logEvent("screen_view", bundle)
    }
    
    /**
     * Sets a user property to a given value.
     *
     * @param key The name of the user property to set.
     * @param value The value of the user property to set. Value can be `null`.
     */
    @JvmStatic
    fun setUserProperty(
        key: String,
        value: String?,
    ) {
        val message = "Setting user property '$key': $value"
        
        if (DebugFlags.isEnabled()) {
            Log2.logInfo(message)
        }
        
        // A null value clears the property in Firebase.
        analytics.setUserProperty(key, value)
    }
    
    /** The tracker itself; callers read it before naming an event's consent category. */
    val defaultCategory: AnalyticsTracker get() = this

    /** Another name for [trackEvent]. */
    @JvmStatic
    fun track(action: String, bundle: Bundle?) = trackEvent(action, bundle)

    /** [trackEvent] under the names the tap and dialog handlers use. */
    @JvmStatic
    fun trackTapEvent(action: String, bundle: Bundle?) = trackEvent(action, bundle)

    @JvmStatic
    fun trackScreenEvent(action: String, bundle: Bundle?) = trackEvent(action, bundle)

    /**
     * Track custom events.
     *
     * @param action The name of the event.
     * @param bundle This is a list of parameters that are then added to the analytics
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        action: String,
        bundle: Bundle? = null,
    ) {
        val properties = bundle?.let { bundle.toPropertyMap() }
        
        val message = "[trackEvent] '$action' ${properties ?: ""}"
        
        if (DebugFlags.isEnabled()) {
            Log2.logDebug(message)
        }
        
        // Store event for the history
        val eventLog = requireCoreServices().trackingHistory
        
        val event = TrackingEvent(
            action = action,
            value = bundle?.let { bundle.toPropertyMap() } ?: "",
            page = currentAppLinkInfo.screenName,
            screenClass = currentAppLinkInfo.screenClass,
            createdAt = currentInstant(),
        )
        
        if (requireCoreServices().debugSettings.isTrackingHistoryEnabled()) {
            // Same 1000-event cap as the screen history.
            val list = eventLog.latestTrackingEvents.takeLast(999) + listOf(event)
            val encodedEvent = Plat.primary().encodeToString(
                FuncLiteSerializer(TrackingEvent.serializer()),
                list,
            )
            
            eventLog.latestTrackingEventsJson = encodedEvent
        }
        
        // Delegate to Firebase
        analytics.logEvent(action, bundle)
    }
}
