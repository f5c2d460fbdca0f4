package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics blocks the composables share. */
object SemanticsBlocks {
    /** Sets nothing: with clearAndSetSemantics, the node and its children expose no semantics. */
    @JvmField
    val cleared: SemanticsPropertyReceiver.() -> Unit = {}
}
