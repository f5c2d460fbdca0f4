package unnamed

/** Lost name of Compose's NestedScrollConnection. */
typealias tm2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
