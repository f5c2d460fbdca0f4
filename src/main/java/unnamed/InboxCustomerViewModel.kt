/*
 * Drives the customer inbox's chat list state from its repositories. The init block starts one
 * collector per source: paging and filter requests pass through pageLoads and filterRequests to
 * loadPage and loadFiltered, repository view states fill the list and choose the screen content,
 * and the archive, login, badge, unread and tab-change sources each write one view-state value.
 * Mark-read updates and repository updates both call onRefresh, which queues a Refresh page load.
 * loadPage and loadFiltered share the refreshing and appending flags.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InboxCustomerViewModel(
  val repository: InboxCustomerRepository,
  val archivePairsRepository: CraftsmenServiceFactory,
  val markReadUnreadRepository: CraftsmenService,
  val bottomNavigationRepository: BottomNavigationRepository,
) : ViewModel() {

  // Guards against starting a load of the same kind while one is running
  var refreshing = false
  /**
   * Shared by loadPage and loadFiltered, so a running append on either list makes an append
   * request on the other return early; the same holds for refreshing.
   */
  var appending = false

  /**
   * No replay or buffer: values emitted before the collector in init subscribes are dropped, and
   * emit suspends while loadPage runs, so page loads run one at a time in order.
   */
  internal val pageLoads = MutableSharedFlow<PagingLoadType>()

  /**
   * What the fragment opens ([ScreenContent]): MATCHES once the inbox's list holds customers, NO_MATCHES while
   * it is empty; sent only when that changes (the last one sent is [screenContent]).
   */
  internal val loadRequests = Channel<ScreenContent>(Channel.CONFLATED)
  /**
   * Starts null so the first view state always sends its content.
   */
  private var screenContent: ScreenContent? = null

  /**
   * Same delivery as pageLoads, but each request goes to loadFiltered.
   */
  internal val filterRequests = MutableSharedFlow<PagingLoadType>()

  /**
   * Built on first read, which happens in init; each callback receives this view model.
   */
  internal val viewState by lazy {
    ChatListViewModel(
      ArchiveSearchCallback(this),
      ArchiveFilterCallback(this),
      MarkReadSearchCallback(this),
      MarkUnreadSearchCallback(this),
      RefreshCallback(this),
      RetryCallback(this),
    )
  }
  internal val filterState by lazy { ChatListFilterViewModel(this) }

  /** [viewState] in the getter form the banner collector and the initial load call (own JVM name: the property's getter has this one). */
  @JvmName("currentViewState")
  internal fun getViewState() = viewState

  init {
    viewModelScope.launch {
      pageLoads.collect { loadPage(it) }
    }
    viewModelScope.launch {
      filterRequests.collect { loadFiltered(it) }
    }
    // Hands the view state's mail actions to the repository before the view-state collector
    // starts.
    repository.tileActions = viewState.mailActions
    viewModelScope.launch {
      repository.getViewStates()
        .collect { state ->
          viewState.chatListState.onQuerySuccess(
            state.visibleList,
            state.isLoggedIn,
            state.hasMore,
            state.canRefresh
          )
          // For example, an empty visibleList gives NO_MATCHES, and a list with one customer gives
          // MATCHES.
          val content = if (state.visibleList.isEmpty()) ScreenContent.NO_MATCHES else ScreenContent.MATCHES
          // Comparing with the last sent value means repeated states with the same emptiness send
          // nothing.
          if (content != screenContent) {
            screenContent = content
            // On a conflated channel trySend does not fail for capacity; an unreceived value is
            // replaced by the newer one.
            loadRequests.trySend(content)
          }
        }
    }
    viewModelScope.launch {
      // The archive row (the empty inbox's) takes the archive's link and unread count the inbox's pages give.
      repository._archiveConfigState.collect {
        viewState.archiveConfigurationState.value = ArchiveConfiguration(it.navigationUrl, it.unreadCount)
      }
    }
    viewModelScope.launch {
      archivePairsRepository.watchCanCallApi
        .collect { isLoggedin ->
          viewState.canCallApi.value = isLoggedin
        }
    }
    viewModelScope.launch {
      repository.watchBadgeCount()
        .collectLatest { unreadCount ->
          viewState.badgeCount.value = unreadCount
        }
    }
    viewModelScope.launch {
      repository.watchUnreadInvalidations()
        .collectLatest {
          viewState.triggerBadgeCount.value = true
        }
    }
    viewModelScope.launch {
      bottomNavigationRepository.watchUpdates()
        .collectLatest {
          viewState.triggerTabchange.value = it
        }
    }
    viewModelScope.launch {
      // Any mark-read or mark-unread update triggers a Refresh page load.
      markReadUnreadRepository.watchUpdates()
        .collect { onRefresh() }
    }
    viewModelScope.launch {
      repository.updatesFlow
        .collect { onRefresh() }
    }
  }

  internal suspend fun loadPage(loadType: PagingLoadType) {
    val message = "InboxCustomer Paging: load -> $loadType"
    if (DebugLogging.enabled) {
      DebugLog.log("[craftsmen]", message)
    }
    val isAppend = loadType is PagingLoadType.Append
    // An Append while another append runs returns before touching any indicator; Refresh is
    // guarded the same way below.
    if (isAppend && appending) return
    if (isAppend) appending = true
    val isRefresh = loadType is PagingLoadType.Refresh
    if (isRefresh && refreshing) return
    if (isRefresh) {
      refreshing = true
      viewState.chatListState.isRefreshing.value = true
    } else {
      viewState.chatListState.isLoadingMore.value = true
    }
    if (DebugLogging.enabled) {
      DebugTrace.log("[craftsmen]Paging load in VW")
    }
    val result = try {
      if (DebugLogging.enabled) {
        DebugTrace.log("[craftsmen]Paging load in VW runSuspendCatching")
      }
      Result.success(repository.load(loadType))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    // The result is used only for this log; the flags and indicators below are reset whether the
    // load failed or not.
    if (result.exceptionOrNull() != null && DebugLogging.enabled) {
      DebugTrace.log("[craftsmen]Paging FAILED")
    }
    if (DebugLogging.enabled) {
      DebugTrace.log("[craftsmen]Paging after load in VW")
    }
    if (loadType is PagingLoadType.Refresh) refreshing = false
    if (loadType is PagingLoadType.Append) appending = false
    viewState.chatListState.isLoadingMore.value = false
    viewState.chatListState.isRefreshing.value = false
    // Also clears the user-loading flag that RetryCallback sets before a refresh.
    viewState.isUserLoading.value = false
  }

  internal suspend fun loadFiltered(loadType: PagingLoadType) {
    val message = "InboxCustomer: loadFiltered -> $loadType"
    if (DebugLogging.enabled) {
      DebugLog.log("[craftsmen]", message)
    }
    val isAppend = loadType is PagingLoadType.Append
    if (isAppend && appending) return
    if (isAppend) appending = true
    val isRefresh = loadType is PagingLoadType.Refresh
    if (isRefresh && refreshing) return
    if (isRefresh) {
      refreshing = true
      viewState.filteredChatListState.isRefreshing.value = true
    } else {
      viewState.filteredChatListState.isLoadingMore.value = true
    }
    val result = try {
      if (DebugLogging.enabled) {
        DebugTrace.log("[craftsmen]Paging load in VW runSuspendCatching")
      }
      // The filtered load's return value is dropped; success is recorded as Unit.
      repository.loadFiltered(loadType)
      Result.success(Unit)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    if (result.exceptionOrNull() != null && DebugLogging.enabled) {
      DebugTrace.log("[craftsmen]Paging FAILED")
    }
    if (result.isSuccess) {
      if (DebugLogging.enabled) {
        DebugTrace.log("[craftsmen]Paging Success")
      }
    }
    if (DebugLogging.enabled) {
      DebugTrace.log("[craftsmen]Paging after load in VW")
    }
    // Resets the same shared flags as loadPage, then clears the filtered list's indicators.
    if (loadType is PagingLoadType.Refresh) refreshing = false
    if (loadType is PagingLoadType.Append) appending = false
    viewState.filteredChatListState.isLoadingMore.value = false
    viewState.filteredChatListState.isRefreshing.value = false
    viewState.isUserLoading.value = false
  }

  fun onRefresh() {
    // Launched so callers need not suspend; the emit waits until the pageLoads collector takes the
    // request.
    viewModelScope.launch {
      pageLoads.emit(PagingLoadType.Refresh)
    }
  }

  fun setTitle(title: String) {
    viewState.screenTitle.value = title
  }

  /**
   * The chat list's and the filtered chat list's load requests, as the compiled view-state initializer
   * (LazyProvider2) hands them to the two list states (InboxViewModel's request channels in ChatListViewFactory).
   */
  internal val chatListLoading = MutableSharedFlow<InboxUpdate>()
  internal val chatListRefreshing = MutableSharedFlow<InboxUpdate>()

  /** The user's pull to refresh (ChatListViewModel.userRefresh), as [RetryCallback] runs it. */
  fun onUserRefreshesChatList() = RetryCallback(this).invoke()

}
