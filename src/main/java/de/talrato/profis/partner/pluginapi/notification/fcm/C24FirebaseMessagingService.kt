/*
 * Handles Firebase Cloud Messaging callbacks. Each data message becomes a C24RemoteMessage
 * carrying the active profile, the session's visible profiles and the badge count. It is
 * serialized to JSON in an Intent and enqueued to the messaging service picked from the plugin its
 * url resolves to, and then the app icon badge is updated. New tokens go to encrypted preferences,
 * and the previous token is kept when someone is logged in. onCreate injects the lateinit fields,
 * so it must run before either callback.
 */
package de.talrato.profis.partner.pluginapi.notification.fcm

import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.ActiveProfileProvider
import unnamed.AppIconBadgeService
import unnamed.AppLinkMapper
import unnamed.AuthenticationService
import unnamed.C24RemoteMessage
import unnamed.DebugFlags
import unnamed.Enqueuer
import unnamed.WorkEnqueuer
import unnamed.StorageBackend
import unnamed.JsonProvider
import unnamed.Logger
import unnamed.NotificationChannelInitializer
import unnamed.PreferenceProperty
import unnamed.ArchiveService
import unnamed.SessionTokenProvider
import unnamed.ResourceProvider
import unnamed.LoginStep
import unnamed.PluginServiceImpl
import unnamed.UrlUtils
import unnamed.isSilent

class C24FirebaseMessagingService : FirebaseMessagingService() {
    internal lateinit var c24MessageDispatcher: WorkEnqueuer
    internal lateinit var accountService: LoginStep
    internal lateinit var fcmHelper: StorageBackend
    internal lateinit var preferencesService: ArchiveService
    internal lateinit var authenticationService: AuthenticationService
    internal lateinit var tokenService: PluginServiceImpl
    internal lateinit var refreshService: SessionTokenProvider

    /**
     * Active profile code read from preferences under this key, with the empty string as default;
     * it is copied into each outgoing message.
     */
    private val activeProfile: String by PreferenceProperty.create(
        defaultValue = "",
        key = "ACTIVE_PROFILE_PRODUCT_CODE",
        activeProfileProvider = ActiveProfileProvider(this),
        crossProcessModeActive = true
    )

    override fun onCreate() {
        // Injection comes before super.onCreate, so the lateinit fields are set before any
        // callback; requireNotNull throws if there is no application instance.
        requireNotNull(unnamed.PartnerApplication.getInstance()).coreServices.dispatchingAndroidInjector.inject(this)
        NotificationChannelInitializer.initialize(context = this)

        super.onCreate()
    }

    @Suppress("LongMethod")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        val info = "[ms] onMessageReceived $data"

        if (DebugFlags.isEnabled()) {
            Logger.debug(info)
        }

        // A message with no data keys is dropped here: nothing is enqueued and the badge is not
        // updated.
        if (data.keys.isEmpty()) return

        val currentSession = accountService.currentSession

        val c24RemoteMessageData = remoteMessage.fromRemoteMessage()

        // The badge is parsed with toInt, so a non-numeric value throws and ends handling of the
        // message; a missing key gives null.
        val copy = c24RemoteMessageData.copy(
            activeProfile = activeProfile,
            visibleProfiles = currentSession?.profiles,
            badge = data["badge"]?.toInt()
        )

        val dispatcher = c24MessageDispatcher

        Logger.info("[dispatchMessageToPlugin] isSilent=${copy.isSilent()} $copy")

        val intent = Intent()
        intent.putExtra(
            C24RemoteMessage::class.java.simpleName,
            JsonProvider.json().encodeToString(C24RemoteMessage.serializer(), copy)
        )

        // When this boolean resource is true, the same intent is also enqueued to the service
        // named here under job id 2001, in addition to the routing below.
        if (ResourceProvider.getBoolean(2131034114)) {
            Enqueuer.enqueue(
                this,
                intent,
                "de.talrato.profis.partner.core.demo.screens.notifications.DemoMessagingService",
                2001
            )
        }

        // The url is parsed, mapped to an app link and given applink_source=external; if the url
        // is missing or any step yields null, appLink stays null and is still passed to the
        // resolver.
        val appLink = copy.data["url"]
            ?.let { Uri.parse(it) }
            ?.let { AppLinkMapper.toAppLink(it) }
            ?.toString()
            ?.let { UrlUtils.appendQueryParameter(it, "applink_source", "external") }

        val pluginName = dispatcher.pluginResolver.resolve(appLink)?.pluginName

        val evaluatedText = "Evaluated $appLink to $pluginName"
        if (DebugFlags.isEnabled()) {
            Logger.info(evaluatedText)
        }

        // each plugin handles its messages in its own service, everything else goes to the portal
        val serviceClassName = when (pluginName) {
            "plugin.events" -> "de.talrato.profis.partner.plugin.events.common.notifications.MessagingService"
            "plugin.mover" -> "de.talrato.profis.partner.plugin.mover.common.notifications.MessagingService"
            "plugin.craftsmen" -> "de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessagingService"
            "plugin.lessons" -> "de.talrato.profis.partner.plugin.lessons.common.notifications.MessagingService"
            else -> "de.talrato.profis.partner.plugin.portal.shared.notifications.MessagingService"
        }

        // Each job id matches the service chosen above, and any unresolved plugin gets 2002 with
        // the portal service.
        val jobId = when (pluginName) {
            "plugin.events" -> 2006
            "plugin.mover" -> 2004
            "plugin.craftsmen" -> 2005
            "plugin.lessons" -> 2007
            else -> 2002
        }

        Enqueuer.enqueue(this, intent, serviceClassName, jobId)

        // Runs for every message that has data, with a null badge when the key is absent.
        AppIconBadgeService.update(this, copy.badge)
    }

    override fun onNewToken(token: String) {
        val logText = "$LOG_PREFIX[onNewToken] received refresh fcm token: $token"
        if (DebugFlags.isEnabled()) {
            Logger.info(logText)
        }

        // store new token
        preferencesService
            .createEncryptedPreferences(context = this, fileName = "core_encrypted_shared_preferences")
            .let { prefs ->
                val oldToken = prefs?.getString("FCM_TOKEN", "") ?: ""

                val infoText = "$LOG_PREFIX[onNewToken] old fcm token: $oldToken"
                if (DebugFlags.isEnabled()) {
                    Logger.info(infoText)
                }

                // When prefs is null, no token is stored.
                prefs?.edit()?.apply {
                    val isLoggedInWithLegacyOrP2 =
                        authenticationService.isLoggedInWithLegacy() || authenticationService.isLoggedInWithP2()

                    // store the old fcm token only when someone is actually logged in and the token changed
                    if (oldToken != token && isLoggedInWithLegacyOrP2) {
                        putString("OLD_FCM_TOKEN", oldToken)
                    }

                    putString("FCM_TOKEN", token)
                    // commit writes synchronously, so the token is stored before onNewToken
                    // returns.
                    commit()
                }
            }
    }

    companion object {
        private const val LOG_PREFIX = "[C24FirebaseMessagingService]"

        /**
         * Copies the data map into a new HashMap and passes the RemoteMessage fields in
         * constructor order; the last three arguments are always null.
         */
        fun RemoteMessage.fromRemoteMessage(): C24RemoteMessage {
            return C24RemoteMessage(
                HashMap(data),
                senderId,
                from,
                to,
                collapseKey,
                messageId,
                messageType,
                sentTime,
                ttl,
                originalPriority,
                priority,
                null,
                null,
                null
            )
        }
    }
}
