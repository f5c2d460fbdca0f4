/*
 * Backs one messenger conversation. openConversation stores the id and loads the conversation's
 * menu items and consumer name, and handleUrl turns tapped links into actions. Links are resolved
 * through the plugin's link resolver, and the resulting key picks a repository call, a message, or
 * an external app (maps, dialer, calendar); anything else is opened as a URL. Repository calls run
 * in viewModelScope, and each pair of opposite actions shares one job slot, so a newer request
 * cancels the older one. The menu state is created lazily and gets handleUrl as its callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ConversationViewModel4(
    val repository: MessengerRepository,
    private val markAsHiredRepository: MarkAsHiredApiFactory,
) : ViewModel() {

    private var active = false

    /**
     * Holds the job started by loadConversation, and a new load cancels it.
     */
    private var archiveJob: Job? = null
    /**
     * Shared by archiveConversation and unarchiveConversation, so starting either one cancels a
     * still-running call of the other.
     */
    private var unarchiveJob: Job? = null
    /**
     * Shared in the same way by markAsHired and unmarkAsHired.
     */
    private var hiredJob: Job? = null

    /**
     * Empty until openConversation sets it. Each launched repository call reads it when its
     * coroutine body runs.
     */
    var conversationId: String = ""

    val messageChannel = MutableSharedFlow<MessageUpdate>()
    /**
     * Consumer name from the last successful load. It is null until then, and handleUrl then falls
     * back to the no_name string.
     */
    private val consumerNameFlow = MutableStateFlow<String?>(null)
    /**
     * menuState delegates to this same Lazy, so both names reach one MenuState whose callback is
     * handleUrl.
     */
    val stateHolder = lazy { MenuState(::handleUrl) }
    val menuState by stateHolder
    /**
     * Created on the first handleUrl call.
     */
    private val actionsHolder = lazy { PreferencesHolder() }

    fun loadConversation() {
        // Cancels any load still running before starting a new one for the current id.
        archiveJob?.cancel()
        archiveJob = viewModelScope.launch {
            // A null result leaves the previous menu items and consumer name as they were.
            val information = repository.fetchConversationInformation(conversationId) ?: return@launch
            // Menu items are published only while the menu is enabled; otherwise the list is
            // cleared. Reading menuState here creates the MenuState if it does not exist yet.
            stateHolder.value.menuItems.value = if (menuState.enabled) information.menuList else emptyList()
            val consumer = information.consumerName
            consumerNameFlow.value = consumer
        }
    }

    // Performs the action a messenger link describes, or opens the link otherwise
    fun handleUrl(url: String) {
        val preferences = actionsHolder.value
        val consumerName = consumerNameFlow.value ?: StringResources.get(R.string.no_name)

        val message = "[HandleUrlActionsUseCase] processing $url"
        if (BuildFlags.DEBUG) log("[craftsmen]", message)

        val uriAccess = Uri.parse(url)

        if (uriAccess.host == "google.com" && uriAccess.path == "/maps") {
            val query = uriAccess.getQueryParameter("q")
            if (query != null) {
                ContextProvider.get()?.startGoogleMaps("geo:$query?q=$query")
                return
            }
        }

        val linkDescription = CraftsmenPlugin.pluginSettings.linkResolver.resolveLink("plugin.craftsmen", url, LinkSource.INTERNAL_PLUGIN)
        val config = linkDescription?.config
        val messageFetched = "[HandleUrlActionsUseCase] getting LinkDescription: $config"
        if (BuildFlags.DEBUG) log("[craftsmen]", messageFetched)
        // With the feature flag off, only call links get through. Every other key, and an
        // unresolved link with null config, shows the phase-2 notice and stops.
        if (config?.key != "messenger_action_call" && !CraftsmenPlugin.pluginSettings.featureFlags.isEnabled()) {
            showNotice(StringResources.get(R.string.phase_2_user_message))
            return
        }
        when (config?.key) {
            "messenger_action_mark_as_hired" -> {
                // While the hint setting is on, the link is opened through the resolver instead of
                // calling the mark-as-hired API directly.
                if (preferences.preferences.hiredHintSettings.shouldShowMarkAsHiredHintState) {
                    CraftsmenPlugin.pluginSettings.linkResolver.openUrl(url)
                } else {
                    markAsHired()
                }
            }
            "messenger_action_unmark_as_hired" -> {
                unmarkAsHired()
            }
            "messenger_action_unarchive" -> {
                unarchiveConversation()
            }
            "messenger_action_archive" -> {
                archiveConversation()
            }
            "messenger_action_call" -> {
                // The !! holds here, since a matched key means the description was resolved. A
                // number that is missing or empty after trimming only logs a warning in debug
                // builds.
                val phoneNumber = UrlUtils.parseQuery(linkDescription!!.url)["phone_number"]?.trim()
                if (phoneNumber.isNotNullOrEmpty()) {
                    ContextProvider.get()?.startPhoneCall(phoneNumber)
                } else {
                    val missingPhoneNumberMessage = "[HandleUrlActionsUseCase] missing phone_number parameter in ${linkDescription.originalUrl}"
                    if (BuildFlags.DEBUG) logWarning("[craftsmen]", missingPhoneNumberMessage)
                }
            }
            "messenger_action_info" -> {
                val level = UrlUtils.parseQuery(linkDescription!!.url)["level"]?.trim()
                val text = UrlUtils.parseQuery(linkDescription.url)["text"]?.trim()
                val originalUrl = linkDescription.originalUrl
                // Missing or blank text stops here before the level is checked, and nothing is
                // shown.
                if (text.isNullOrBlank()) {
                    val missingText = "[HandleUrlActionsUseCase] missing text and parameter in $originalUrl"
                    if (BuildFlags.DEBUG) logWarning("[craftsmen]", missingText)
                    return
                }
                // The level is matched case-insensitively, so ERROR and error both go to showText.
                // An unknown or absent level logs in debug builds and falls back to showNotice.
                when (level?.lowercase()) {
                    "success" -> showToast(text)
                    "error" -> showText(text)
                    "info" -> showNotice(text)
                    else -> {
                        val missingLevel = "[HandleUrlActionsUseCase] unknown/missing level parameter in $originalUrl"
                        if (BuildFlags.DEBUG) logWarning("[craftsmen]", missingLevel)
                        showNotice(text)
                    }
                }
            }
            "messenger_action_calendar" -> {
                // Without a title parameter, the title comes from a string resource formatted with
                // the consumer name. requireNotNull throws when neither a current activity nor the
                // application is available.
                val title = UrlUtils.parseQuery(linkDescription!!.url)["title"]
                    ?: requireNotNull(ActivityProvider.current() ?: ApplicationProvider.get()).resources.getString(2131952052, consumerName)
                // A missing start or end parameter is passed on as null instead of being parsed.
                val startTimestamp = UrlUtils.parseQuery(linkDescription.url)["startTime"]
                val endTimestamp = UrlUtils.parseQuery(linkDescription.url)["endTime"]
                val address = UrlUtils.parseQuery(linkDescription.url)["address"]

                ContextProvider.get()?.startCalendarEntryCreation(
                    title,
                    startTimestamp?.let { parseInstant(it) },
                    endTimestamp?.let { parseInstant(it) },
                    address,
                )
            }
            else -> {
                // Unrecognized keys are opened as plain URLs, and so is a null config when the
                // feature flag is on.
                CraftsmenPlugin.pluginSettings.linkResolver.openUrl(url)
            }
        }
    }

    private fun archiveConversation() {
        unarchiveJob?.cancel()
        unarchiveJob = viewModelScope.launch {
            repository.archiveConversation(conversationId)
        }
    }

    private fun unarchiveConversation() {
        unarchiveJob?.cancel()
        unarchiveJob = viewModelScope.launch {
            repository.unarchiveConversation(conversationId)
        }
    }

    private fun markAsHired() {
        hiredJob?.cancel()
        hiredJob = viewModelScope.launch {
            markAsHiredRepository.markAsHired(conversationId)
        }
    }

    private fun unmarkAsHired() {
        hiredJob?.cancel()
        hiredJob = viewModelScope.launch {
            markAsHiredRepository.unmarkAsHired(conversationId)
        }
    }

    private fun Context.startGoogleMaps(data: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
        // setPackage limits resolution to the Google Maps app, so other map apps are not offered.
        intent.setPackage("com.google.android.apps.maps")
        // A missing handler is only logged. startActivity is still attempted, and if it throws, a
        // message is shown instead.
        if (intent.resolveActivity(packageManager) == null) {
            val noActivityMessage = "[startGoogleMaps] No Activity found for google maps | Intent: ${intent.action}"
            if (BuildFlags.DEBUG) log("[craftsmen]", noActivityMessage)
        }
        runCatching { startActivity(intent) }.onFailure { error ->
            val failedMessage = "[startGoogleMaps] Starting activity for google maps failed | pushing snackbar | Intent: ${intent.action}"
            if (BuildFlags.DEBUG) logError("[craftsmen]", failedMessage, error)
            showText(StringResources.get(2131951887))
        }
    }

    private fun Context.startPhoneCall(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        // Same handling as in startGoogleMaps: log a missing handler, then try anyway and show a
        // message on failure.
        if (intent.resolveActivity(packageManager) == null) {
            val noActivityMessage = "[startPhoneCall] No Activity found for phone call | Intent: ${intent.action}"
            if (BuildFlags.DEBUG) log("[craftsmen]", noActivityMessage)
        }
        runCatching { startActivity(intent) }.onFailure { error ->
            val failedMessage = "[startPhoneCall] Starting activity for phone call failed | pushing snackbar | Intent: ${intent.action}"
            if (BuildFlags.DEBUG) logError("[craftsmen]", failedMessage, error)
            showText(StringResources.get(2131951887))
        }
    }

    private fun Context.startCalendarEntryCreation(title: String, begin: Instant?, end: Instant?, location: String?) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra("title", title)
        // Both time extras are set only when a begin exists, so an end without a begin is dropped.
        // For example, begin 10:00 with no end gives endTime 11:00.
        if (begin != null) {
            intent.putExtra("beginTime", begin.toEpochMilli())
            // Without an end time the event lasts one hour
            intent.putExtra("endTime", end?.toEpochMilli() ?: begin.plus(1, ChronoUnit.HOURS).toEpochMilli())
        }
        // A null or empty location adds no eventLocation extra.
        if (location.isNotNullOrEmpty()) {
            intent.putExtra("eventLocation", location)
        }
        if (intent.resolveActivity(packageManager) == null) {
            val noActivityMessage = "[startCalendarEntryCreation] No Activity found for creating calendar event | Intent: ${intent.action}"
            if (BuildFlags.DEBUG) log("[craftsmen]", noActivityMessage)
        }
        runCatching { startActivity(intent) }.onFailure { error ->
            val failedMessage = "[startCalendarEntryCreation] Starting activity for creating calendar event failed | pushing snackbar | Intent: ${intent.action}"
            if (BuildFlags.DEBUG) logError("[craftsmen]", failedMessage, error)
            showText(StringResources.get(2131951887))
        }
    }

    fun openConversation(conversationId: String) {
        // The id is validated before it replaces the stored one and triggers a reload.
        ConversationIdValidator.validate(conversationId)
        this.conversationId = conversationId
        loadConversation()
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * The request headers of the thread's attachments (LoadThreadLambda): the session's bearer token from the plugin's
     * token provider, as the other messengers send it (AuthHeaderCoroutine); no header without a token.
     */
    suspend fun getThread(@Suppress("UNUSED_PARAMETER") threadId: String): Map<String, String> =
        CraftsmenPlugin.pluginSettings.tokenProvider.fetchToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()

    companion object {
        // Resolves the link the same way handleUrl does. It returns true only for the
        // native_files_private key and false when nothing resolves.
        fun isNativePrivateFilesLink(url: String) = CraftsmenPlugin.pluginSettings.linkResolver.resolveLink("plugin.craftsmen", url, LinkSource.INTERNAL_PLUGIN)?.config?.key == "native_files_private"
    }
}
