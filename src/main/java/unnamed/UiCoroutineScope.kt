package unnamed

/** A composition's coroutine scope (rememberCoroutineScope), where UI work such as scrolling runs. */
typealias UiCoroutineScope = kotlinx.coroutines.CoroutineScope
