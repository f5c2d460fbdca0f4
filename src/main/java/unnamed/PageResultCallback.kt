package unnamed

import kotlinx.coroutines.flow.Flow

/** Receives the events of a web view page (loading, progress, console output) as one flow. */
typealias PageResultCallback = (pageEvents: Flow<WebViewEvent>) -> Unit
