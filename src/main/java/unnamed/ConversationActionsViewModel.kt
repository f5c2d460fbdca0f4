/*
 * Holds the actions menu of one conversation and turns taps on that menu's links into actions.
 * updateConversationId stores the id and calls loadState, which fetches the conversation and
 * writes its favourite flag, menu items and consumer name into shared state, and uiState mirrors
 * menuState for the toolbar. onUrlClicked resolves a tapped URL through the plugin link handler
 * and dispatches on the link's action name: archive, unarchive and hire callbacks, calendar or
 * dialer intents, snackbars, or opening the link. Loads and archives keep their Job in a field so
 * that a new run cancels the one before.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConversationActionsViewModel(
    val repository: PluginConfigRepository,
    private val markAsHiredRepository: MarkAsHiredUseCase,
    val pluginServiceProvider: PluginServiceProvider,
    private val handleUrlActions: HandleUrlActionsUseCase
) : ViewModel() {

    /**
     * loadState cancels this before launching the next load, so an earlier, slower load cannot
     * write its result after a newer one.
     */
    var loadJob: Job? = null

    /**
     * Cancelled and replaced by ConversationActionCallback, so repeated archive taps leave at most
     * one archive running.
     */
    var archiveJob: Job? = null

    var unarchiveJob: Job? = null

    var hiredStatusJob: Job? = null

    /**
     * Changed only by updateConversationId, which skips blank ids; loadState's coroutine reads it
     * when it runs.
     */
    var conversationId: String = ""

    val markAsHiredUseCase: MarkAsHiredUseCase get() = markAsHiredRepository

    /** [repository] under the name the activation code is sent through (ActivationSendCoroutine). */
    val conversationsRepository: PluginConfigRepository get() = repository

    /**
     * Has no replay and no buffer: with no collector an emit is dropped at once, and with
     * collectors StateChannel.send suspends until each of them has taken the value.
     */
    val _actions = MutableSharedFlow<Any>()

    /** Signals a conversation state change into [_actions] (ResumeSignalLambda's `send`). */
    inner class StateChannel {
        suspend fun send(value: Any) = _actions.emit(value)
    }

    val stateChannel: StateChannel = StateChannel()

    /**
     * Starts as a resource string and is replaced by each loaded conversation's consumer name;
     * onUrlClicked reads it for the calendar entry title.
     */
    private val _consumerName = MutableStateFlow(ResourceStrings.get(2131952546))

    /**
     * Built by MenuStateInitializer on first access; loadState writes into its isFavored and
     * menuItems states.
     */
    val menuState: ConversationMenuState by lazy(MenuStateInitializer(this, 1))

    /**
     * [menuState] in the toolbar's form (the events MessengerFragment's FavoriteMenuContent): the same favourite
     * flag and callbacks, the menu entries as header items (order = the entry's id); follows menuState's entries.
     */
    val uiState: androidx.compose.runtime.State<FavoriteMenuState> by lazy {
        // Because menuState.menuItems.value is read here, the derived state recomputes whenever
        // that list changes, and each recompute yields a new FavoriteMenuState holding its own
        // mutableStateOf copy of the mapped items.
        androidx.compose.runtime.derivedStateOf {
            FavoriteMenuState(
                isFavored = menuState.isFavored,
                menuItems = androidx.compose.runtime.mutableStateOf(
                    menuState.menuItems.value.map { HeaderMenuItem(it.itemId, it.title, it.url) }
                ),
                onFavored = menuState.onFavored,
                onMenuItem = menuState.onMenuItem,
            )
        }
    }

    /**
     * A null result from loadConversation leaves the flag, the menu items and the consumer name as
     * they were.
     */
    fun loadState() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            repository.loadConversation(conversationId)?.let {
                menuState.isFavored.value = it.isFavored
                menuState.menuItems.value = it.menuItems
                _consumerName.value = it.consumerName
            }
        }
    }

    /** [loadState] under the names the events messenger calls on focus changes and when the network is back. */
    fun refresh() = loadState()

    /**
     * Another alias of loadState, like refresh.
     */
    fun reload() = loadState()

    /** The conversation's actions as they happen; the messenger refreshes on each (MessengerFragmentCollector). */
    val state: Flow3<Any> get() = _actions

    /** Texts for the messenger screen to show (MessengerFragmentCollector3); this view model shows its own texts through Snackbars, so none come here. */
    val messages: Flow3<String> = MutableSharedFlow<String>()

    /** [onUrlClicked] under the name the menu's link callback (StringForwarder) calls. */
    fun handleUrl(url: String) = onUrlClicked(url)

    /**
     * Creates the four action callbacks first, then resolves url as an internal plugin link under
     * "plugin.events". The resolved description's action picks the branch. When no link resolves,
     * the action is null, so the offline check still applies and a connected device opens url in
     * the link handler.
     */
    fun onUrlClicked(url: String) {
        val consumerName = _consumerName.value
        val onArchive = ConversationActionCallback(this, 0)
        val onUnarchive = UnarchiveCallback(this)
        val markAsHired = ViewModelActionCallback(this, 2)
        val markAsNotHired = ViewModelTaskCallback(this, 1)
        val logEnabled = LogConfig.enabled
        if (logEnabled) {
            DebugLogger.log("[Events] ", "[HandleUrlActionsUseCase] processing $url")
        }
        val plugins = handleUrlActions.pluginServiceProvider
        val link = plugins.linkHandler.resolve("plugin.events", url, PluginSource.INTERNAL_PLUGIN)
        val description = link?.description
        if (logEnabled) {
            DebugLogger.log("[Events] ", "[HandleUrlActionsUseCase] getting LinkDescription: $description")
        }
        // Only phone calls are handled without a connection
        if (description?.action != "messenger_action_call" && !plugins.connectivity.isConnected()) {
            // Offline, every action except a call ends here with an info snackbar, plain link
            // opening included.
            Snackbars.info(ResourceStrings.get(2131952458))
            return
        }
        val linkHandler = plugins.linkHandler
        when (description?.action) {
            "messenger_action_archive" -> onArchive()

            "messenger_action_mark_as_hired" -> {
                // With this setting on, hiring goes through the linked page in the link handler
                // instead of the in-app callback.
                if (handleUrlActions.settings.useWebMarkAsHired) {
                    linkHandler.open(url)
                } else {
                    markAsHired()
                }
            }

            "messenger_action_create_calendar_entry" -> {
                // Resources come from the current activity, else from the application;
                // requireNotNull throws IllegalArgumentException when neither is available.
                val wrapper = requireNotNull(ActivityHolder.current() ?: ApplicationHolder.get())
                val title = wrapper.resources.getString(2131952483, consumerName)
                // With no context, the branch ends without a snackbar.
                val context = ContextHolder.get() ?: return
                val intent = CalendarIntents.create(title)
                // A missing handler is only logged; startActivity is still attempted, and any
                // exception it throws, such as ActivityNotFoundException, becomes an error
                // snackbar.
                if (intent.resolveActivity(context.packageManager) == null) {
                    if (logEnabled) {
                        DebugLogger.log(
                            "[Events] ",
                            "[startCalendarEntryCreation] No Activity found for creating calendar event | Intent: ${intent.action}"
                        )
                    }
                }
                runCatching { context.startActivity(intent) }.exceptionOrNull()?.let { error ->
                    if (LogConfig.enabled) {
                        ErrorLogger.log(
                            "[Events] ",
                            "[startCalendarEntryCreation] Starting activity for creating calendar event failed | pushing snackbar | Intent: ${intent.action}",
                            error
                        )
                    }
                    Snackbars.error(ResourceStrings.get(2131952459))
                }
            }

            "messenger_action_call" -> {
                // link is non-null here because this action can only come from a resolved link's
                // description; the phone_number value is trimmed before it is validated.
                val phoneNumber = QueryParams.parse(link!!.uri)["phone_number"]?.trim()
                // For example, phone_number " 123 " becomes tel:123. An invalid or absent number
                // skips to the warning below.
                if (PhoneNumbers.isValid(phoneNumber)) {
                    val context = ContextHolder.get() ?: return
                    val number = phoneNumber!!
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is involved.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$number")
                    if (intent.resolveActivity(context.packageManager) == null) {
                        if (logEnabled) {
                            DebugLogger.log(
                                "[Events] ",
                                "[startPhoneCall] No Activity found for phone call | Intent: ${intent.action}"
                            )
                        }
                    }
                    runCatching { context.startActivity(intent) }.exceptionOrNull()?.let { error ->
                        if (LogConfig.enabled) {
                            ErrorLogger.log(
                                "[Events] ",
                                "[startPhoneCall] Starting activity for phone call failed | pushing snackbar | Intent: ${intent.action}",
                                error
                            )
                        }
                        Snackbars.error(ResourceStrings.get(2131952459))
                    }
                    // Returning here keeps a valid number from reaching the missing-parameter
                    // warning.
                    return
                }
                if (logEnabled) {
                    WarnLogger.log("[Events] ", "[HandleUrlActionsUseCase] missing phone_number parameter in ${link.url}")
                }
            }

            "messenger_action_info" -> {
                // level and text come from the link's query; a blank or absent text ends the
                // action with only a warning log.
                val level = QueryParams.parse(link!!.uri)["level"]?.trim()
                val text = QueryParams.parse(link.uri)["text"]?.trim()
                if (text.isNullOrBlank()) {
                    if (logEnabled) {
                        WarnLogger.log("[Events] ", "[HandleUrlActionsUseCase] missing text and parameter in ${link.url}")
                    }
                    return
                }
                // Matching uses the lowercased level with Locale.ROOT, so "ERROR" and "Error" both
                // give an error snackbar, and any other or missing level falls back to an info
                // snackbar.
                when (level?.lowercase(Locale.ROOT)) {
                    "error" -> Snackbars.error(text)
                    "info" -> Snackbars.info(text)
                    "success" -> Snackbars.success(text)
                    else -> {
                        if (logEnabled) {
                            WarnLogger.log("[Events] ", "[HandleUrlActionsUseCase] unknown/missing level parameter in ${link.url}")
                        }
                        Snackbars.info(text)
                    }
                }
            }

            "messenger_action_mark_as_not_hired" -> markAsNotHired()

            "messenger_action_unarchive" -> onUnarchive()

            else -> linkHandler.open(url)
        }
    }

    /**
     * A blank id is ignored and keeps the previous id and state; any non-blank id, even the
     * current one, triggers a fresh load.
     */
    fun updateConversationId(conversationId: String) {
        if (conversationId.isNotBlank()) {
            this.conversationId = conversationId
            loadState()
        }
    }

}

/**
 * The archive action of [ConversationActionsViewModel.onUrlClicked] (kind 0, the only kind in use): cancels an
 * archive still running and archives the conversation in the view model's scope ([RefreshAction2]: the status
 * call, then the reload and the "archive complete" toast).
 */
class ConversationActionCallback(
    private val viewModel: ConversationActionsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.archiveJob?.cancel()
        viewModel.archiveJob = viewModel.viewModelScope.launch { RefreshAction2(viewModel)() }
    }
}
