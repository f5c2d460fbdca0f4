package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/** Compose's press interactions under the names that the tap handlers use (a typealias can't reach nested classes). */
@Suppress("FunctionName")
object PressState {
    fun Press(position: Offset): PressInteraction.Press = PressInteraction.Press(position)

    fun Release(press: PressInteraction.Press): PressInteraction.Release = PressInteraction.Release(press)

    fun Cancel(press: PressInteraction.Press): PressInteraction.Cancel = PressInteraction.Cancel(press)
}
