package unnamed

/**
 * The messenger page's load instructions as the native messenger's setup hands them to its view model
 * (`updateState(PageState(false, true), null)` in NativeMessengerSetup's configure): the same two flags
 * as the host's refresh calls (`startInitialCall(RefreshInstructions(true, false), null)` in StateHandler
 * and MessengerStartedCollector). On first opening the page does not refresh the viewport and scrolls to
 * the unread banner.
 *
 * The jobs page's state that LoadLambda and StatusViewsKt name PageState is another class (InboxState).
 */
typealias PageState = RefreshInstructions
