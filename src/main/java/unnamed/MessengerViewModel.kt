package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewTabSwitch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// The mover messenger's repository (MessengerReplyBroadcastReceiver's LaunchActions), not the craftsmen MessengerRepository.
import unnamed.LaunchActions as MessengerRepository

class MessengerViewModel(
    internal val markAsHiredRepository: MarkAsHiredRepository,
    private val messengerHeaderRepositoryFactory: MessengerHeaderRepositoryFactory,
    private val messengerRepository: MessengerRepository,
    private val lifecycleService: LifecycleService,
) : ViewModel() {

    /**
     * Must hold a non-empty value before anything calls getRepository, or that call throws.
     */
    var pairUuid: String? = null

    /** The conversation the native messenger opens: the mover API addresses conversations by [pairUuid] (conversations/{pair_uuid}). */
    val conversationId: String? get() = pairUuid

    /** [pairUuid] under the name UnmarkHiredCoroutine unmarks the hired pair by (as UnmarkAsHiredContinuation does). */
    val splitPairUuid: String? get() = pairUuid

    /** [pairUuid]'s accessors in the call form the mover messenger overview fragment uses. */
    @JvmName("assignPairUuid")
    fun setPairUuid(value: String?) {
        pairUuid = value
    }

    @JvmName("readPairUuid")
    fun getPairUuid(): String? = pairUuid

    private val messages: MutableLiveData<MessengerHeaderInformation> by lazy {
        MutableLiveData<MessengerHeaderInformation>()
    }

    val messagesData: LiveData<MessengerHeaderInformation> by lazy {
        messages
    }

    /** [messagesData] (the pair's header: consumer name, call url), as the messenger menu reads it. */
    fun headerData(): LiveData<MessengerHeaderInformation> = messagesData

    val tabHeaderState: TabHeaderState by lazy {
        TabHeaderState(
            header = Texts.SERVICE.messages.header,
            noOfUnreadMessages = 0,
            tab = GenericTabs.MESSENGER.toString()
        )
    }

    /** [tabHeaderState] under the name the messenger overview reads its tabs by. */
    val badgeCounter: TabLayoutState get() = tabHeaderState

    /** [tabHeaderState] in the call form the overview's tab switch (MessengerTabSwitch) reads it. */
    fun tabState(): TabHeaderState = tabHeaderState

    /** [tabHeaderState] under the name the overview's tab list (FragmentLambda) reads the tabs by. */
    val state: TabHeaderState get() = tabHeaderState

    /** Switches the overview to [tab] (its tab id becomes the active tab). */
    fun setTabSwitchFragment(tab: MessengerOverviewTabSwitch) = badgeCounter.onTabSelected(tab.tabId)

    /** The pair's messenger header as it is fetched (the pair's repository); nothing before a pair is set. */
    val messengerHeader: Flow<MessengerHeaderInformation>
        get() = if (pairUuid.isNullOrEmpty()) emptyFlow() else getRepository().messengerHeader

    /** The offer state of the messenger header; the overview resets it (null) on each new header. */
    val messengerHeaderOfferState = MutableStateFlow<Any?>(null)

    fun setMessengerHeaderOfferState(state: Any?) {
        messengerHeaderOfferState.value = state
    }

    /**
     * Has no replay or buffer, so emit waits for every collector and a value sent with no
     * collector is lost.
     */
    val hiredEvents = MutableSharedFlow<EndCustomerHiredInformation>()

    /**
     * Evaluated once, on first access, so it keeps the messages value of that moment and later
     * updates are not reflected.
     */
    internal val initialState by lazy {
        MessengerViewState(
            initialLoading = true,
            isZombie = false,
            tabHeaderState = tabHeaderState,
            messengerHeaderInformation = messages.value ?: MessengerHeaderInformation(),
            isLoading = false
        )
    }

    val loading = MutableStateFlow(false)

    /** [loading], as the mover messenger fragment collects it to show or dismiss its spinner. */
    @JvmName("loadingFlow")
    fun getLoading(): kotlinx.coroutines.flow.StateFlow<Boolean> = loading

    val retryEvents = MutableSharedFlow<Unit>()

    /** [retryEvents] under the name the refresh step (ResumeLambda) signals a reload by. */
    val refreshEvents: MutableSharedFlow<Unit> get() = retryEvents

    val urlEvents = MutableSharedFlow<String>()

    val archiveEvents = MutableSharedFlow<Unit>()

    /** The fragment's close requests (MessengerFragmentCollector6 goes back on each): sent once a conversation is archived. */
    val closeEvents: SharedFlow<Unit> get() = archiveEvents

    /**
     * Conversation links for the native messenger to load (the mover MessengerFragment sends each on as a
     * LoadConversationEvent). Buffered, so a link sent before the view collects is kept.
     */
    val loadConversationMessagesChannel = Channel<String>(Channel.UNLIMITED)

    /** Further links for the native messenger to load, handled like [loadConversationMessagesChannel]. */
    val loadUrlChannel = Channel<String>(Channel.UNLIMITED)

    /** Links the view model hands to the fragment's link handling (handleMessengerUrl). */
    val externalUrls = MutableSharedFlow<String>()

    /** Texts the fragment shows in a snackbar while resumed. */
    val snackbarMessages = MutableSharedFlow<String>()

    /** Success and error dialogs the fragment shows (messengerDialogs). */
    val messengerDialSupervisor = MessengerDialSupervisor()

    /** Payment links the fragment hands to its link handling. */
    val paymentUrls = MutableSharedFlow<String>()

    /** Links or channels the fragment forwards to the native messenger as LoadConversationEvents. */
    val viewModelDataEvents = MutableSharedFlow<String>()

    /** Taps on the messenger's header menu items, which the fragment hands to MessengerMenuClickHandler (MessengerLoadCoroutine2). */
    val events = MutableSharedFlow<MenuItem2>()

    /**
     * The native messenger's reactions to the end customer's hired notices ([hiredEvents]): each asks
     * the messenger to refresh, so the conversation shows the new status.
     */
    fun getHiredStatusEvents(): Flow<NativeEvent> = hiredEvents.map { de.talrato.profis.nativemessenger.NativeEvent.RefreshRequest }

    /** [externalUrls], as the mover messenger fragment collects them. */
    fun getExternalUrls(): Flow<String> = externalUrls

    /** [snackbarMessages], as the mover messenger fragment collects them. */
    fun getSnackbarMessages(): Flow<String> = snackbarMessages

    /** [paymentUrls], as the mover messenger fragment collects them. */
    fun getPaymentUrls(): Flow<String> = paymentUrls

    /** [viewModelDataEvents], as the mover messenger fragment forwards them. */
    fun sendViewModelDataEvents(): Flow<String> = viewModelDataEvents

    /** [messengerRepository] under the name FavoriteRemover calls its primary launch by. */
    internal val launchActions: MessengerRepository get() = messengerRepository

    internal suspend fun markAsHired() {
        val repository = getRepository()
        withContext(context = Dispatchers.IO) {
            repository.requestMarkAsHired()
        }
    }

    fun markSeen() {
        viewModelScope.launch(context = Dispatchers.IO) {
            getRepository().requestMarkAsSeen()
        }
    }

    // Cancellation is rethrown; any other failure while reading the file yields null.
    suspend fun uploadFile(file: File): android.content.Intent? {
        val converter = FileUploadConverter()
        val result = try {
            Result.success(converter.read(file))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failed read returns null without calling convert.
        val upload = result.getOrNull() ?: return null
        return converter.convert(upload)
    }

    /**
     * Downloads [url] (the messenger's calendar entry) and hands the outcome, the file or the
     * error, to [result] (the mover messenger fragment's calendar callback); progress is not passed on.
     */
    fun loadUrl(url: String, result: (DownloadResult) -> Unit) {
        viewModelScope.launch {
            result(PortalDownloader.downloadFile(url, null).first { it !is DownloadResult.Progress })
        }
    }

    fun retry() {
        viewModelScope.launch(context = Dispatchers.IO) {
            retryEvents.emit(Unit)
        }
    }

    // One repository is kept per pair UUID.
    fun getRepository(): MessengerHeaderRepository {
        // Null becomes empty here, so a null and an empty UUID both throw.
        val pairUuid = pairUuid ?: ""
        val factory = messengerHeaderRepositoryFactory
        if (pairUuid.length == 0) {
            throw IllegalStateException("'pairUuid' cannot be null.")
        }
        // The map belongs to the factory, so every caller asking for the same UUID gets the same
        // instance.
        val repositories = factory.repositories
        // The overview's reload (on an IO thread) and its header's collector (on the main thread) ask at once: one is made.
        synchronized(repositories) {
            if (!repositories.containsKey(pairUuid)) {
                repositories[pairUuid] = MessengerHeaderRepository(pairUuid)
            }
            return requireNotNull(repositories[pairUuid])
        }
    }

    fun syncMessages() {
        viewModelScope.launch(context = Dispatchers.IO) {
            loading.value = true

            getRepository().syncMessengerHeaderInformation(all = true)

            loading.value = false
        }
    }

    /** Favours the pair's conversation (the messenger's favor link): [preloadPlugin] sends ConversationFavorApi.favor. */
    fun favor() {
        viewModelScope.launch(context = Dispatchers.IO) {
            preloadPlugin(pairUuid ?: "")
        }
    }

    /** Takes the pair's conversation out of the favourites: ConversationFavorApi.unfavor, looked up as [preloadPlugin] does. */
    fun unfavor() {
        viewModelScope.launch(context = Dispatchers.IO) {
            de.talrato.profis.partner.plugin.mover.MoverPlugin.apiService.serviceFactory.create(
                ConversationFavorApi::class.java,
                de.talrato.profis.partner.plugin.mover.MoverPlugin.remoteConfigService.environment().endpoint
            ).unfavor(pairUuid ?: "")
        }
    }

    fun openUrl(url: String) {
        viewModelScope.launch {
            urlEvents.emit(url)
        }
    }

    /** Shows [text] in the app's info snackbar (AttachmentCallback's rejected-file message, as ConversationActionsViewModel). */
    fun showMessage(text: String) = Snackbars.showMessage(text)

    /**
     * The Job is returned so the caller can wait for or cancel the request.
     */
    fun launchMarkAsHired(): Job = viewModelScope.launch(context = Dispatchers.IO) {

        markAsHired()

    }

    fun reload() {
        viewModelScope.launch(context = Dispatchers.IO) {
            getRepository().requestMessengerHeaderInformation()
        }
    }

    /** [reload] under the name the messenger's connection observer calls when the connection is back. */
    fun refresh() = reload()

    fun archive() {
        viewModelScope.launch(context = Dispatchers.IO) {
            withContext(context = Dispatchers.IO) {
                getRepository().requestSetArchive(isArchived = true)
            }
            // Sent only after the archive request returns; if that request throws, no event is
            // emitted.
            archiveEvents.emit(Unit)
        }
    }

    fun observeHired() {
        viewModelScope.launch(context = Dispatchers.IO) {
            markAsHiredRepository.endCustomerHiredFlow.collect { information ->
                viewModelScope.launch(block = HireChannelSender(this@MessengerViewModel, information))
            }
        }
    }
}
