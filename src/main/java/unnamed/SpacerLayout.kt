package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Foundation's Spacer, drawn with an explicit composer. */
object SpacerLayout {
    @JvmStatic
    fun draw(composer: Composer, modifier: Modifier) = SpacerComposable.SetNodeContent(composer, modifier)
}
