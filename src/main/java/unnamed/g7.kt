package unnamed

/** Lost name of Compose's AlignmentLine (the keys of a layout's alignment lines). */
typealias g7 = androidx.compose.ui.layout.AlignmentLine
