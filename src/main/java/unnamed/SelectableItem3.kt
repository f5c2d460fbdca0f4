package unnamed

import androidx.compose.runtime.MutableState

/**
 * The inbox filter row's on/off chip (InboxChipsKt's ChipsRow draws it as a SelectableChip). Its
 * title is shown on the chip; its identifier is the label that FilterChipsManager.selectChip finds
 * it by; selected is the switch the chip flips.
 */
abstract class SelectableItem3 : BooleanFilterChip() {
    open val title: String get() = label
    val identifier: String get() = label
    abstract override val selected: MutableState<Boolean>
}
