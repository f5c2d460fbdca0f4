package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose's [SemanticsPropertyReceiver] under the name the semantics code uses. */
typealias SemanticsReceiver = SemanticsPropertyReceiver
