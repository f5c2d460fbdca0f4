package unnamed

import java.util.concurrent.CancellationException

class InboxViewModel internal constructor(internal val repository: InboxRequestsRepository, internal val bottomNavigationRepository: BottomNavigationRepository) : CloseableHolder() {

    /**
     * There is one channel for each list: all requests and filtered requests.
     */
    // Fields, as ChatListViewFactory.java reads them.
    @JvmField internal val requestChannel = ChannelFactory.create<LoadParams>(0, 0, null, 7)
    @JvmField internal val filteredRequestChannel = ChannelFactory.create<LoadParams>(0, 0, null, 7)

    /** The loads asked of the all-requests list (LoadingFlowCollector hands each to loadPaged). */
    internal val updates: Flow3<LoadParams> get() = requestChannel
    /**
     * Both loaders share these flags, so a Prepend on one list is ignored while a Prepend on the
     * other is still running.
     */
    private var isAppendLoading = false
    private var isRefreshLoading = false

    internal val uiState: RequestsViewModel by lazy(ChatListViewFactory(this))

    /** [uiState] under the getter name the reload (InboxQuotedLoaderLambda) calls. */
    @JvmName("requestsUiState")
    internal fun getUiState(): RequestsViewModel = uiState

    /** The inbox's current top banner (ObserveBannersCoroutine collects its banners into uiState.banner). */
    internal val bannerSource = InboxBannerSource()

    /** A shown banner's dismiss action (BannerData.onDismiss, told the banner's id): hides the banner. */
    fun dismissBanner(@Suppress("UNUSED_PARAMETER") id: String) {
        bannerSource.banners.value = null
    }

    init {
        // Every collector is tied to viewModelScope and stops when that scope is cancelled.
        launchCoroutine(viewModelScope(), null, null, SortingSaveCoroutine(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, RefreshCoroutine(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, ListLoader(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, FilterCoroutine(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, LoadingFlowCollector(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, ObserveStateCoroutine2(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, ActionCoroutine(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, StateCoroutine(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, ObserveBannersCoroutine(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, QueryObserver(this, null), 3)
        launchCoroutine(viewModelScope(), null, null, ProcessCoroutine(this, null), 3)
    }

    internal suspend fun loadPaged(state: LoadParams) {
        if (BuildFlags.DEBUG) InfoLogger.log("[craftsmen]", "InboxRequestsViewModel Paging: load -> $state")
        // A Prepend or Append that arrives while one of the same kind is running is dropped; other
        // states always go through.
        if (state is InboxUpdate.Deleted && isRefreshLoading) return
        if (state is InboxUpdate.Deleted) isRefreshLoading = true
        if (state is InboxUpdate.Added && isAppendLoading) return
        if (state is InboxUpdate.Added) {
            isAppendLoading = true
            uiState.requestsListState.appendLoading.value = true
        } else {
            // Any state other than Append shows the refresh indicator.
            uiState.requestsListState.refreshLoading.value = true
        }

        if (BuildFlags.DEBUG) Log2.logDebug("[craftsmen]Paging load in VW")

        // Cancellation is rethrown, any other failure is only reported
        val exception = try {
            // Errors never escape here, so the flags and indicators below are always reset.
            repository.dispatchEvent(state)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }

        if (exception != null) {
            if (BuildFlags.DEBUG) Log2.logDebug("[craftsmen]Paging FAILED")
        }

        if (state is InboxUpdate.Added) isAppendLoading = false
        if (state is InboxUpdate.Deleted) isRefreshLoading = false

        // All indicators are cleared whichever state started this, even if a load of the other
        // kind is still running.
        uiState.requestsListState.refreshLoading.value = false
        uiState.requestsListState.appendLoading.value = false
        uiState.isUserLoading.value = false
    }

    internal suspend fun loadFiltered(state: LoadParams) {
        if (BuildFlags.DEBUG) InfoLogger.log("[craftsmen]", "InboxCustomer: loadFiltered -> $state")

        if (state is InboxUpdate.Deleted && isRefreshLoading) return
        if (state is InboxUpdate.Deleted) isRefreshLoading = true
        if (state is InboxUpdate.Added && isAppendLoading) return
        if (state is InboxUpdate.Added) {
            isAppendLoading = true
            uiState.filteredRequestsListState.appendLoading.value = true
        } else {
            uiState.filteredRequestsListState.refreshLoading.value = true
        }

        // Cancellation is rethrown, any other failure is only reported
        val exception = try {
            if (BuildFlags.DEBUG) Log2.logDebug("[craftsmen]Paging load in VW runSuspendCatching")
            repository.handleEvent(state)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }

        if (exception != null) {
            if (BuildFlags.DEBUG) Log2.logDebug("[craftsmen]Paging FAILED")
        }

        if (state is InboxUpdate.Added) isAppendLoading = false
        if (state is InboxUpdate.Deleted) isRefreshLoading = false

        uiState.filteredRequestsListState.refreshLoading.value = false
        uiState.filteredRequestsListState.appendLoading.value = false
        uiState.isUserLoading.value = false
    }

    /** The lists' refresh (RequestsViewModel.refresh, bound by ChatListViewFactory): the requests loaded again, as the quoted inbox's refresh. */
    fun onRefresh() {
        launchCoroutine(viewModelScope(), null, null, { repository.loadRequests() }, 3)
    }

    /** The user's pull to refresh (RequestsViewModel.userRefresh): shows the user loading state until the next list clears it, as the quoted inbox's retry. */
    fun onUserRefreshesChatList() {
        uiState.isUserLoading.value = true
        onRefresh()
    }

    fun setQuery(query: String) {
        // The query is shown as the screen title.
        uiState.screenTitle.value = query
    }

    internal companion object {
        /** The static form ObserveStateCoroutine2 calls. */
        internal suspend fun loadFiltered(viewModel: InboxViewModel, state: LoadParams) = viewModel.loadFiltered(state)
    }
}
