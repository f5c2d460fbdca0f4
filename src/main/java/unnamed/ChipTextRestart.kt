/*
 * Holds the arguments of one ChipTextComponents.ChipText call so Compose can run it again when its
 * restart scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Re-runs ChipTextComponents.ChipText with the captured arguments when its restart scope is invalidated. */
class ChipTextRestart(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val text: String,
    private val textStyle: TextStyle,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags passed in are not used: the captured changed value, with its lowest bit set,
        // goes through updateChangedFlags instead.
        ChipTextComponents.ChipText(modifier, backgroundColor, textColor, text, textStyle, composer, updateChangedFlags(changed or 1))
    }
}
