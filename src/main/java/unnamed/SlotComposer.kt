package unnamed

import androidx.compose.runtime.Composer

/** Compose's Composer. */
typealias SlotComposer = Composer

// Composer.Companion.empty (the marker of a slot with no remembered value yet) is in UiComposer.kt.
