package unnamed

/** Compose's RowScope: the receiver of a row's content (weight, align). */
typealias SizeModifiers2 = androidx.compose.foundation.layout.RowScope
