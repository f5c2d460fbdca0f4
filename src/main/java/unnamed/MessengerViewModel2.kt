package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.nativemessenger.ImageMessageResolver
import de.talrato.profis.nativemessenger.NativeAction
import de.talrato.profis.nativemessenger.NativeEvent
import java.io.File
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessengerViewModel2 : ViewModel() {

    val messagesState = MutableStateFlow<List<UploadLocal>?>(null)
    val interactionFlow = MutableSharedFlow<NativeAction>()
    var isRefreshing = true
    val canUpload = MutableStateFlow(true)

    /** Whether the messenger shows a legend (the input's hint then takes the dark colour: UserInputBinder's observeHintColor); nothing emits it yet. */
    val hasLegend = MutableSharedFlow<Boolean>()
    val draftText = MutableStateFlow("")
    val isSendingState = MutableStateFlow(false)
    /** True while a file item's submit runs (SubmitItemAction launches none while it is set). */
    val isSubmitting = MutableStateFlow(false)
    val errorState =
        MutableStateFlow<InputBlocker?>(null)

    val isEnabledState = MutableStateFlow(true)
    val isOnlineState = MutableStateFlow(true)
    val showSpinnerState = MutableStateFlow(false)
    val showProgressState = MutableStateFlow(false)
    val isBusyState = MutableStateFlow(false)
    val selectedItemState = MutableStateFlow<List<PlusActionItem>?>(null)
    val pendingAttachmentState = MutableStateFlow<List<QuickActionItem>?>(null)
    val conversationTextState = MutableStateFlow("")
    /** The conversation's quick actions (QuickActionLoader draws them as chips): [pendingAttachmentState]. */
    val itemsFlow get() = pendingAttachmentState

    /**
     * A non-empty blocker replaces the conversation text with an empty string. A null or empty
     * blocker passes the text through.
     */
    val configurationFlow = conversationTextState.combine(errorState) { a, b ->
        if (b != null && !b.isEmpty()) "" else a
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The quick actions' title (CollectorCoroutine shows it above the chips, hidden while empty): [configurationFlow]. */
    val titleFlow get() = configurationFlow

    /**
     * True only when a blocker is present (even an empty one) and at least one of busy, online,
     * spinner or progress is set. With no blocker it is always false.
     */
    val showSendButtonFlow = combine(
        isBusyState,
        isOnlineState,
        showSpinnerState,
        showProgressState,
        errorState
    ) { a, b, c, d, e ->
        (a || b || c || d) && e != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val canSendFlow = combine(isEnabledState, isBusyState, selectedItemState) { a, b, c ->
        a && !b && c.isNotNullOrEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Any message whose uploadProgress is not exactly 100, including null, counts as pending. A
     * null list counts as nothing pending. The result is true only when input is enabled, not
     * busy, uploads are allowed and nothing is pending.
     */
    val showNoContentFlow =
        combine(messagesState, isEnabledState, isBusyState, canUpload) { a, b, c, d ->
            val hasMessagesToSend =
                a?.filter { localMessage -> localMessage.uploadProgress != 100 }?.isNotNullOrEmpty()
                    ?: false
            b && !c && !hasMessagesToSend && d
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Whether the quick actions show (QuickActionsObserver): there are some, the conversation is
     * not read-only, input is enabled and a blocker is null or empty.
     */
    val canRetryFlow =
        combine(pendingAttachmentState, isSendingState, isEnabledState, errorState) { a, b, c, d ->
            a.isNotNullOrEmpty() && !b && c && (d == null || d.isEmpty())
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val showErrorFlow = combine(isSendingState, isEnabledState, errorState) { a, b, c ->
        !a && b && (c == null || c.isEmpty())
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The submit button's enabled state (UserInputBinder's EnabledStateCollector): [showNoContentFlow], which sendMessage checks. */
    val enabledState get() = showNoContentFlow

    /** The plus menu button's enabled state (UserInputBinder's ToggleWatcher): [canSendFlow], set while plus actions are offered. */
    val isPlusMenuEnabled get() = canSendFlow

    /** Whether the input bar's views show (UserInputBinder's LoadVisibilityLambda): [showErrorFlow], as the attachment list beside them. */
    val isInputVisible get() = showErrorFlow

    /** The input bar's progress indicator (UserInputBinder's VisibilityLauncher): [isBusyState] while a message is sent. */
    val loadingState get() = isBusyState

    val contextHolder = WeakReferenceDelegate2<Context?>()
    var context by contextHolder

    /** The weakly held context, as the snackbar senders read it (ShowNativeMessageLambda). */
    val context2: Context? get() = context

    /** Told when the conversation is deleted; null until the host sets it. */
    var delegate: MessengerDelegate? = null

    val messageList = Collections.synchronizedList(ArrayList<Job>())
    val lock = Any()
    val maxConcurrentRequests = 2
    lateinit var configuration: NativeMessengerConfiguration

    /** The messenger's set-up [configuration], as the list mapping reads its perspective (InteractionCollector). */
    val state: NativeMessengerConfiguration get() = configuration

    /** The view model's own events for the native messenger, as NativeMessageCollector forwards them to its channel. */
    val messengerEvents = MutableSharedFlow<NativeEvent>()

    /** The source of the host's events for the messenger: the [configuration]'s event channel (NativeMessageCollector). */
    val eventSource: NativeMessengerConfiguration get() = configuration
    var storageDir: File? = null
    var pendingJob: Job? = null
    var sendJob: Job? = null
    var conversation: MessengerConversationStore? = null
    var scrollTargetProvider: ScrollTargetProvider? = null
    var chatCallbacks: InteractionFlow? = null

    /**
     * The conversation's list items (NativeMessengerCollector feeds them to the adapter): the stored
     * messages mapped by [chatCallbacks]; null until the setup has built it.
     */
    val messages: Flow<List<ListModel2<*>>>? get() = chatCallbacks

    /** The page state publisher NativeMessengerSetup starts in the fragment's lifecycleScope. */
    val pageItemsState = PageItemsState()

    /** Keeps the latest chat page ([messages]) in [items] while the scope it was started in lives. */
    inner class PageItemsState {
        val items = MutableStateFlow<List<ListModel2<*>>>(emptyList())

        fun onStart(scope: kotlinx.coroutines.CoroutineScope) {
            scope.launch { messages?.collect { items.value = it } }
        }
    }
    var lastReadInstant: Instant? = null
    val requestCount = MutableStateFlow(0)
    val requestCounter = requestCount

    /** The conversation's unread message count, written from its row; unreadCount is the same state. */
    val unreadCountState = MutableStateFlow(0)
    val unreadCount = unreadCountState

    /** The messenger's height reports (sent on its close action), for whoever hosts it to collect. */
    val events = MutableSharedFlow<NativeMessengerHeightEvent>()

    /** The messenger content's measured height in pixels; -1 while none was reported. */
    val contentHeight = MutableStateFlow(-1)

    /** Suspends until [contentHeight] holds a reported height (not -1). */
    suspend fun awaitContentHeight(): Int = contentHeight.first { it != -1 }

    val requestIdentifiers = ConcurrentHashMap<UUID, String>()
    /** Keeps the input states in step with the conversation's stored row. */
    suspend fun observeSelectedAppointment() = AppointmentStateCollector(this).collectState()

    /** Keeps isOnlineState in step with the device's connectivity. */
    suspend fun observeInternetState() = ConnectivityCheckCoroutine(this).run()

    /** Keeps pendingAttachmentState in step with the conversation's quick actions. */
    suspend fun observePluginItems() = coroutineScope { FetchItemsLambda(this@MessengerViewModel2).invoke(this) }

    /** Handles the events the host sends on the configuration's event channel. */
    suspend fun observeState() = ObserveStateCoroutine(this).run()

    fun cancelPendingJob() {
        pendingJob?.cancel()
    }

    /**
     * Downloads the PDF [model] into the conversation's download file (MessengerStartedCollector's OpenPdfAction),
     * as the pending job that cancelPendingJob stops. Progress goes to [updateProgress] in percent (0 to 100),
     * a failure to [onError] and the finished file to [onSuccess], on the main thread.
     */
    fun startPdfDownload(
        context: Context,
        model: AttachmentFileModel,
        updateProgress: (Int) -> Unit,
        onError: (Exception) -> Unit,
        onSuccess: (File) -> Unit,
    ) {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(Dispatchers.Main) {
            FileDownloader(
                model,
                configuration.attachmentRequestHeaders,
                listOf(AllowedFormat.PDF),
                configuration.pluginIdentifier,
                configuration.conversationId,
                context,
            )
                .build()
                .flowOn(Dispatchers.IO)
                .collect {
                    when (it) {
                        is DownloadEvents.ProgressEvent -> updateProgress((it.progress * 100).toInt())
                        is DownloadEvents.ErrorEvent -> onError(it.exception)
                        is DownloadEvents.CompleteEvent -> onSuccess(it.file)
                    }
                }
        }
    }

    /** Loads the page a scroll asks for (MessageListLoader): older or newer messages from the conversation. */
    internal suspend fun processLoadInstruction(instruction: LoadInstruction) {
        conversation?.handleAction(instruction)
    }

    fun uploadAttachments(
        context: Context,
        uris: List<Uri>
    ) {
        // Without a conversation the upload is silently skipped.
        val conversationLocal = conversation ?: return
        val uploader =
            AttachmentUploader(
                repository = conversationLocal,
                configuration = configuration
            )
        this.viewModelScope.launch(Dispatchers.IO) {
            val language = ReviewSummaryText(
                context = context,
                viewModel = this@MessengerViewModel2
            )
            withContext(Dispatchers.IO) {
                uploader.upload(uris, language, context)
            }
        }
    }

    fun deleteAttachment(id: String) {
        val conversationLocal = conversation ?: return
        // The context is held through a weak reference. If it has been released, the removal is
        // skipped.
        val context = context ?: return
        val remover =
            AttachmentRemover(conversationLocal, configuration)

        this.viewModelScope.launch(Dispatchers.IO) {
            withContext(
                Dispatchers.IO
            ) {
                remover.remove(id, context)
            }
        }
    }

    suspend fun refreshConversation() {
        isRefreshing = true
        conversation?.let { withContext(Dispatchers.IO) { it.refresh() } }
        isRefreshing = false
    }

    suspend fun markMessagesReadUntil(instant: Instant) {
        LoggerHolder.instance.logger().debugIfEnabled("markMessagesReadUntil $instant", null)
        conversation?.let {
            withContext(Dispatchers.IO) { it.markReadUntil(instant) }
        }
    }

    fun startInitialCall(
        instructions: RefreshInstructions,
        function: (() -> Unit)?
    ) {
        LoggerHolder.instance.logger().infoIfEnabled("initialCall with scroll", null)
        conversation?.let { conversationLocal ->
            viewModelScope.launch(Dispatchers.IO) {
                conversationLocal.loadInitialPage(
                    this@MessengerViewModel2,
                    instructions.scrollToUnreadBanner
                )
            }
        }
        // The initial page load is launched whatever this flag says. Only the viewport refresh is
        // skipped.
        if (!instructions.refreshViewPort) return
        // Cancelling the previous job keeps only one viewport refresh running at a time.
        sendJob?.cancel(null)
        scrollTargetProvider?.let { provider ->
            val pageCursors = provider.invoke()
            sendJob = viewModelScope.launch(Dispatchers.IO) {
                // Both page directions load concurrently. Each sets its own indicator flag first.
                val tasks = arrayOf(
                    async {
                        showSpinnerState.value = true
                        conversation?.let {
                            pageCursors.lowerPageBottomCursor?.let { id ->
                                it.handleAction(CursorUpdate.Prepend(id))
                            }
                        }
                    },
                    async {
                        showProgressState.value = true
                        conversation?.let {
                            pageCursors.upperPageTopCursor?.let { id ->
                                it.handleAction(CursorUpdate.Append(id))
                            }
                        }
                    }
                )
                // The flags are cleared and the callback runs only after both loads have
                // completed.
                awaitAll(*tasks)
                showSpinnerState.value = false
                showProgressState.value = false
                function?.invoke()
            }
        }
    }

    /**
     * [startInitialCall] as the host's refresh and reload requests call it (StateHandler): nothing to run
     * once the pages are loaded (the second argument is always null there).
     */
    fun startInitialCall(refreshInstructionParam: RefreshInstructions, continuation: Nothing?) =
        startInitialCall(instructions = refreshInstructionParam, function = continuation)

    /** [startInitialCall] under the name the messenger setup asks for the first page load (NativeMessengerSetup). */
    fun updateState(instructions: RefreshInstructions, continuation: Nothing?) =
        startInitialCall(instructions, continuation)

    fun handleEvent(event: NativeEvent) {
        // A NativeAction is internal and is not forwarded. The exception is only there to record
        // the caller's stack trace in the log; internal actions go through sendInteraction.
        if (event is NativeAction) {
            LoggerHolder.instance
                .logger()
                .warn(
                    "Sending internal MessengerInteraction to external event pipeline - internal event can't evaluated from outside",
                    Exception("Tracing")
                )
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                configuration.events.send(event)
            }
        }
    }

    /** [handleEvent] under the name the plus menu's action click calls it by. */
    fun sendEvent(event: NativeEvent) = handleEvent(event)

    /** The internal interactions that sendInteraction emits, for the fragment to act on. */
    fun messengerInteractions(): Flow<NativeEvent> = interactionFlow

    fun sendInteraction(action: NativeAction) {
        viewModelScope.launch(Dispatchers.Main) {
            interactionFlow.emit(action)
        }
    }

    /** A message item's event for the host (NativeMessageConsumer's form): [handleEvent]. */
    fun onExternalInteraction(event: NativeEvent) = handleEvent(event)

    /** A message item's internal action (open a PDF, a gallery ...), for the fragment: [sendInteraction]. */
    fun onInternalInteraction(action: NativeAction) = sendInteraction(action)

    /** The galleries' item clicks, handed on as internal interactions. */
    fun sendInternalInteractionEvent(event: Any) = sendInteraction(event as NativeAction)

    /** The stored message [messageId] of the conversation, observed (null without a conversation). */
    fun getSingleMessageFlow(messageId: String): CoroutineScopeHolder? = ImageMessageResolver(this)(messageId)

    fun sendMessage() {
        // Here a null uploadProgress counts as 0, so only uploads at 100 or more count as
        // sendable.
        val messagesIsNotEmpty =
            messagesState.value?.filter { message -> (message.uploadProgress ?: 0) >= 100 }
                ?.isNotNullOrEmpty() ?: false

        val draft = draftText.value
        // There must be a finished upload or a non-blank draft, and showNoContentFlow must also
        // allow sending.
        val canSend =
            (messagesIsNotEmpty || !draft.isNullOrBlank()) && showNoContentFlow.value
        if (canSend) {
            LoggerHolder.instance.logger().infoIfEnabled("sendMessage: sending message...", null)
            isBusyState.value = true
            // The draft is captured before launching, so edits made while the send runs don't
            // change the sent text.
            val currentDraft = draftText.value
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val title = conversation?.fetchConversationTitle(currentDraft)
                    submitMessage(title, currentDraft)
                    context?.filesDir?.let { storageDir ->
                        val pluginId = configuration.pluginIdentifier
                        val conversationId = conversation?.conversationId ?: ""
                        val attachmentDirPath =
                            "nativemessenger/$pluginId/upload/attachments/$conversationId"
                        withContext(Dispatchers.IO) {
                            deleteFolder(storageDir, attachmentDirPath)
                        }
                    }
                } catch (e: Exception) {
                    LoggerHolder.instance.logger()
                        .errorIfEnabled("Error sending a message", e)
                    // The refresh is launched separately, so the catch block returns at once.
                    // Clearing busy lets the user try sending again.
                    viewModelScope.launch(Dispatchers.IO) {
                        refreshConversation()
                    }
                    isBusyState.value = false
                }
            }
        }
    }

    private fun submitMessage(
        stringIdentifier: String?,
        textContent: String
    ) {
        // The callback clears busy again once both page loads finish. Busy is also cleared right
        // below, without waiting for them.
        startInitialCall(
            instructions = RefreshInstructions(
                scrollToUnreadBanner = false,
                refreshViewPort = true
            ),
            function = {
                isBusyState.value = false
            }
        )
        isBusyState.value = false
        viewModelScope.launch {
            // The host hears of the sent message (its new id and text), as the web messenger reports it.
            conversation?.let { configuration.events.send(NativeEvent.MessageSentSuccessEvent(stringIdentifier, textContent)) }
        }
        updateDraft(content = "")
    }

    fun updateDraft(content: String) {
        conversation?.conversationId?.let { conversationId ->
            val key = "${configuration.pluginIdentifier}_$conversationId"
            // An empty draft removes the cache entry instead of storing an empty string.
            if (content.isEmpty()) {
                StringCache.drafts.remove(key)
            } else {
                StringCache.drafts.put(key, content)
            }
        }
        viewModelScope.launch {
            draftText.value = content
        }
    }

    override fun onCleared() {
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            conversation?.let {
                withContext(Dispatchers.IO) {
                    it.release()
                }
            }
        }
        LoggerHolder.instance.logger()
            .infoIfEnabled("[Lifecycle] NativeMessengerViewModel - onCleared", null)
    }

}
