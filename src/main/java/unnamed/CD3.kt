package unnamed

/** A semantics property key (SelectionHandleDefaults.SelectionHandleInfoKey): Compose's SemanticsPropertyKey. */
typealias CD3<T> = androidx.compose.ui.semantics.SemanticsPropertyKey<T>
