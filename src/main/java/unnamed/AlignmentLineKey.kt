package unnamed

/** Compose's AlignmentLine under the name the alignment code uses. */
typealias AlignmentLineKey = androidx.compose.ui.layout.AlignmentLine
