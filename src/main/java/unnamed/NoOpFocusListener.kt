package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

/** A focus gained interaction: the elevation animators show the focused value for it. */
typealias NoOpFocusListener = FocusInteraction.Focus
