/*
 * Captures indicator arguments so FadeAnimations.Indicator can be invoked later as a plain
 * composable function; the file-level suppressions let it call Compose internals such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LayoutInvoker(
    private val width: Float,
    private val variant: Int,
    private val changedBits: Int,
    private val tag: Int,
    private val foregroundColor: Long,
    private val backgroundColor: Long,
    private val modifier: Modifier
): (Composer, Int) -> Unit  {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 on the stored flags before updating them, and ignores the incoming changed
        // value.
        val changed1 = updateChangedFlags(changedBits or 1)
        FadeAnimations.Indicator(width, variant, changed1, tag, foregroundColor, backgroundColor, composer, modifier)
    }
}
