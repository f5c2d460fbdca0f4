package unnamed

/** The receiver of a button's content slot (material3 Button lays its content out in a Row). */
typealias ButtonContentScope = androidx.compose.foundation.layout.RowScope
