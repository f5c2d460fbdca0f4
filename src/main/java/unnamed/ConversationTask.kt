/*
 * Holds one conversation's screen state and turns messenger link taps into actions. A non-blank id
 * set through setConversationId triggers loadConversation, which fetches the details on the IO
 * dispatcher and writes them into the lazily built menu state and the consumer-name flow.
 * handleUrl parses a tapped url and routes it by action name. Archive, unarchive and hire changes
 * run as cancellable jobs that reload the conversation on success. Calls, calendar entries and
 * info texts are handled directly, and unknown actions are opened as plain links.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConversationTask(
    val repository: PluginServices,
    val markAsHiredRepository: PluginServiceFactory2,
    val pluginServiceProvider: AppServices,
    val handleUrlActions: PluginSettingsDependencies
) : CloseableHolder() {
    // Jobs
    var fetchConversationJob: Job? = null
    /**
     * Holds only the latest archive request; a new archive cancels the old one before replacing
     * it.
     */
    @JvmField
    var archiveJob: Job? = null
    /**
     * Holds only the latest unarchive request, cancelled and replaced the same way.
     */
    var unArchiveJob: Job? = null
    /**
     * One slot shared by the hire and not-hired requests, which reach it through unhireJob.
     */
    var markAsHired: Job? = null

    /** [markAsHired] under the name the hire/unhire dispatch (DispatchedAction) cancels and sets it by. */
    var unhireJob: Job?
        get() = markAsHired
        set(value) { markAsHired = value }

    /**
     * Replaced only by a non-blank id; the actions read it when their job runs, not when they are
     * built.
     */
    @JvmField
    var conversationId: String = ""

    /** The url path segment that names this conversation (UrlPathCollector's filter): its id. */
    val pathSegment: String get() = conversationId

    /**
     * With replay 0, a value emitted while no collector is active is dropped and never reaches
     * later collectors.
     */
    val _openCameraEffect = MutableSharedFlow<Boolean>(
        replay = 0
    )

    /**
     * Starts from the plugin's consumer name and is replaced after each successful fetch;
     * handleUrl reads it for the calendar title.
     */
    val consumerNameFlow: MutableStateFlow<String> =
        MutableStateFlow(LessonsPlugin.Companion.instance().consumerName())

    /**
     * The state is created on the first read of value; loadConversation casts it to
     * ConversationMenuState.
     */
    val _uiState: Lazy<Any?> = lazy(LazyStateInitializer(this, 1))

    /** The conversation's menu state ([_uiState]), as the lessons messenger's toolbar shows it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val conversationState: Lazy<ConversationMenuState> = _uiState as Lazy<ConversationMenuState>

    /** The url the messenger is redirected to (the lessons messenger refreshes on each); null while none. */
    val redirectUrlState: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Refresh requests (FlowResumeLambda sends one Unit per request). */
    val refreshChannel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)

    /**
     * A blank id is ignored and nothing reloads; passing the same id again still triggers a fresh
     * fetch.
     */
    fun setConversationId(newConversationId: String) {
        if (!newConversationId.isBlank()) {
            conversationId = newConversationId
            loadConversation()
        }
    }

    fun loadConversation() {
        // Cancelling the previous fetch keeps a slow response for an older id from overwriting
        // newer state.
        fetchConversationJob?.cancel(null)

        fetchConversationJob = ViewModelScopes.of(this).launch {
            val details = withContext(Dispatchers.IO) {
                repository.fetchConversation(conversationId)
            }

            // A null result leaves the favoured flag, menu actions and name unchanged.
            if (details != null) {
                val menuState = _uiState.value as ConversationMenuState
                menuState.isFavored.value = details.isFavored
                menuState.menuActions.value = details.menuActions
                consumerNameFlow.emit(details.consumerName)
            }
        }
    }

    /** [handleUrl] under the name the conversation dialogs call it (DialogLambda). */
    fun handleUrlAction(url: String) = handleUrl(url)

    /**
     * The url actions [handleUrl] builds (its compiled lambda classes, one class for three tags):
     * 0 archives, 1 marks the candidate hired, 2 marks it not hired. Each runs as its own job and
     * cancels the previous one of its kind. Nested, so these names win over the top-level classes
     * of the same names (the suspend bodies those actions call).
     */
    private open class ArchiveConversationAction(private val task: ConversationTask, private val tag: Int) : () -> Unit {
        // The tag picks the behaviour, so the subclasses only differ in name.
        override fun invoke() {
            when (tag) {
                0 -> {
                    // The older archive job is cancelled so that only the newest one reloads or
                    // shows a failure.
                    task.archiveJob?.cancel(null)
                    task.archiveJob = task.launchAction {
                        // The fully qualified name reaches the top-level class, which the nested
                        // class of the same name would otherwise shadow.
                        unnamed.ArchiveConversationAction(task.repository, task.conversationId).archive()
                    }
                }
                // The mark-hired dispatch (DispatchedAction's ConversationTask branch: SyncTaskCoroutine).
                1 -> DispatchedAction(task, tag).invoke()
                else -> {
                    // This cancels whatever hire job currently fills the shared slot.
                    task.unhireJob?.cancel(null)
                    task.unhireJob = ViewModelScopes.of(task).launch { SaveDraftCoroutine(task).invoke(this) }
                }
            }
        }
    }

    /**
     * Adds nothing to its parent; tag 1 selects the mark-hired dispatch.
     */
    private class MarkAsHiredAction(task: ConversationTask, tag: Int) : ArchiveConversationAction(task, tag)

    /**
     * Adds nothing to its parent; tag 2 selects the not-hired branch.
     */
    private class MarkAsNotHiredAction(task: ConversationTask, tag: Int) : ArchiveConversationAction(task, tag)

    private class UnarchiveConversationAction(private val task: ConversationTask) : () -> Unit {
        override fun invoke() {
            // Cancels a pending unarchive before starting the new one.
            task.unArchiveJob?.cancel(null)
            task.unArchiveJob = task.launchAction {
                UnarchiveConversationJob(task.repository, task.conversationId).run()
            }
        }
    }

    /**
     * Runs one conversation call: cancellation is passed on; a failure shows the request-failed
     * text (as the hire actions do), a success reloads the conversation.
     */
    private fun launchAction(call: suspend () -> Unit): Job = ViewModelScopes.of(this).launch {
        // The flag is computed first so that loadConversation and the message run outside the
        // catch blocks.
        val failed = try {
            call()
            false
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrown so that a job cancelled by a newer request neither shows the failure text
            // nor reloads.
            throw e
        } catch (e: Throwable) {
            true
        }
        if (failed) {
            CorePluginMessages.showText(getStringRes(2131952659))
        } else {
            // Reloading refreshes the menu after the server-side change.
            loadConversation()
        }
    }

    fun handleUrl(url: String) {
        // Read once per tap, so a name that arrives later does not change this call's calendar
        // title.
        val consumerName = consumerNameFlow.value
        // The actions are built on every call but run only in the branch that matches.
        val onArchive = ArchiveConversationAction(this, 0)
        val onUnarchive = UnarchiveConversationAction(this)
        val onMarkAsHired = MarkAsHiredAction(this, 1)
        val onMarkAsNotHired = MarkAsNotHiredAction(this, 2)
        val useCase = handleUrlActions
        // Captured once; the two start-activity failure paths read LogConfig.enabled again.
        val loggingEnabled = LogConfig.enabled
        if (loggingEnabled) {
            DebugLogger.log("[Lessons] ", "[HandleUrlActionsUseCase] processing $url")
        }
        val services = useCase.appServices
        // parseLink may return null, and then description and action are null too.
        val parsedLink = services.linkHandler.parseLink("plugin.lessons", url, LinkOrigin.INTERNAL_PLUGIN)
        val description = parsedLink?.description
        if (loggingEnabled) {
            DebugLogger.log("[Lessons] ", "[HandleUrlActionsUseCase] getting LinkDescription: $description")
        }
        // Without a connection only call actions are handled
        if (description?.action != "messenger_action_call" && !services.connectivity.isConnected()) {
            // The tap is dropped offline, including unparsable urls, since a null action also
            // differs from the call action.
            Snackbars.showInfo(ResourceStrings.getString(2131952651))
            return
        }
        val linkHandler = services.linkHandler
        // Reaching the call or info branch means action was non-null, so parsedLink is non-null
        // there and the !! casts hold.
        when (description?.action) {
            "messenger_action_archive" -> onArchive.invoke()
            "messenger_action_mark_as_hired" -> {
                // The feature toggle decides whether the link itself handles the action
                if (useCase.featureToggles.openMarkAsHiredLink) {
                    // With the toggle on, the link handler gets the url and no hire job starts.
                    linkHandler.openUrl(url)
                    return
                }
                onMarkAsHired.invoke()
            }
            "messenger_action_create_calendar_entry" -> {
                // Throws IllegalStateException when neither the current activity nor the app
                // context is available.
                val contextWrapper = requireNotNull(ActivityProvider.current() ?: AppContextHolder.get())
                // The consumer name is formatted into the string resource to give the event title.
                val title = contextWrapper.resources.getString(2131952687, consumerName)
                val context = ContextProvider.get()
                // Without a context nothing happens, and no message is shown.
                if (context != null) {
                    val intent = CalendarIntents.createEvent(title)
                    // A missing handler is only logged; the start below is still attempted.
                    if (intent.resolveActivity(context.packageManager) == null) {
                        if (loggingEnabled) {
                            DebugLogger.log(
                                "[Lessons] ",
                                "[startCalendarEntryCreation] No Activity found for creating calendar event | Intent: ${intent.action}"
                            )
                        }
                    }
                    // runCatching catches any Throwable from startActivity, such as no matching
                    // activity, and turns it into the error snackbar.
                    val error = runCatching { context.startActivity(intent) }.exceptionOrNull()
                    if (error != null) {
                        if (LogConfig.enabled) {
                            ErrorLogger.log(
                                "[Lessons] ",
                                "[startCalendarEntryCreation] Starting activity for creating calendar event failed | pushing snackbar | Intent: ${intent.action}",
                                error
                            )
                        }
                        Snackbars.showError(ResourceStrings.getString(2131952653))
                    }
                }
            }
            "messenger_action_call" -> {
                // The phone_number query value is trimmed before validation, so " 0301234 " dials
                // "0301234".
                val phoneNumber = QueryParameters.of(parsedLink!!.uri)["phone_number"]?.trim()
                if (PhoneNumbers.isValid(phoneNumber)) {
                    val context = ContextProvider.get()
                    if (context != null) {
                        val intent = Intent("android.intent.action.DIAL")
                        // The tel: scheme makes the dialer open with the number filled in; DIAL
                        // does not place the call.
                        intent.data = Uri.parse("tel:$phoneNumber")
                        if (intent.resolveActivity(context.packageManager) == null) {
                            if (loggingEnabled) {
                                DebugLogger.log(
                                    "[Lessons] ",
                                    "[startPhoneCall] No Activity found for phone call | Intent: ${intent.action}"
                                )
                            }
                        }
                        val error = runCatching { context.startActivity(intent) }.exceptionOrNull()
                        if (error != null) {
                            if (LogConfig.enabled) {
                                ErrorLogger.log(
                                    "[Lessons] ",
                                    "[startPhoneCall] Starting activity for phone call failed | pushing snackbar | Intent: ${intent.action}",
                                    error
                                )
                            }
                            Snackbars.showError(ResourceStrings.getString(2131952653))
                        }
                    }
                    // Returns after a valid number even when no context exists; only an invalid or
                    // missing number reaches the warning.
                    return
                }
                if (loggingEnabled) {
                    WarningLogger.log(
                        "[Lessons] ",
                        "[HandleUrlActionsUseCase] missing phone_number parameter in " + parsedLink.rawLink
                    )
                }
            }
            "messenger_action_info" -> {
                // Both parameters are trimmed; a text that is blank after trimming counts as
                // missing.
                val level = QueryParameters.of(parsedLink!!.uri)["level"]?.trim()
                val text = QueryParameters.of(parsedLink.uri)["text"]?.trim()
                val rawLink = parsedLink.rawLink
                if (!text.isNullOrBlank()) {
                    // Lowercased with Locale.ROOT, so level=ERROR matches "error" on any device
                    // locale.
                    when (level?.lowercase(Locale.ROOT)) {
                        "error" -> {
                            Snackbars.showError(text)
                            return
                        }
                        "info" -> {
                            Snackbars.showInfo(text)
                            return
                        }
                        "success" -> {
                            Snackbars.showSuccess(text)
                            return
                        }
                    }
                    // An unknown level still shows the text: level=warn&text=Hi logs this warning,
                    // then shows "Hi" as an info snackbar.
                    if (loggingEnabled) {
                        WarningLogger.log(
                            "[Lessons] ",
                            "[HandleUrlActionsUseCase] unknown/missing level parameter in $rawLink"
                        )
                    }
                    Snackbars.showInfo(text)
                    return
                }
                // Without text, nothing is shown and only a warning is logged.
                if (loggingEnabled) {
                    WarningLogger.log(
                        "[Lessons] ",
                        "[HandleUrlActionsUseCase] missing text and parameter in $rawLink"
                    )
                }
            }
            "messenger_action_mark_as_not_hired" -> onMarkAsNotHired.invoke()
            "messenger_action_unarchive" -> onUnarchive.invoke()
            else -> linkHandler.openUrl(url)
        }
    }
}
