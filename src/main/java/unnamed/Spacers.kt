package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation's Spacer with an explicit composer. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = SpacerComposable.SetNodeContent(composer, modifier)

    /** A spacer [height] dp high on [modifier]. */
    @JvmStatic
    fun verticalSpace(modifier: Modifier, height: Float, composer: Composer) =
        SpacerComposable.SetNodeContent(composer, modifier.height(height.dp))
}
