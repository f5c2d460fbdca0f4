package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/** The press that a tap started and that has not been released or cancelled yet. */
class PressStateHolder {
    var pending: PressInteraction.Press? = null
}
