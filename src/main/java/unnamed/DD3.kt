package unnamed

/** Lost name of Compose's SemanticsPropertyReceiver (the receiver of a semantics block). */
typealias DD3 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
