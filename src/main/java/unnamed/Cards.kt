package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3's Card in its compiled call form (CertificateCard, AnimatedContentHelpers). */
object Cards {
    /**
     * Card(modifier, shape, colors, elevation, border, content) with an explicit composer; [defaults] marks the
     * arguments left at material3's defaults (bit 0 modifier, 1 shape, 2 colors, 3 elevation, 4 border), as the
     * callers pass null there. The content is the caller's composable lambda over the card's column scope.
     */
    fun card(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: ComposableLambda,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        fun given(index: Int) = (defaults and (1 shl index)) == 0
        val body: @Composable () -> Unit = {
            Card(
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                shape = if (given(1) && shape != null) shape else CardDefaults.shape,
                colors = if (given(2) && colors != null) colors else CardDefaults.cardColors(),
                elevation = if (given(3) && elevation != null) elevation else CardDefaults.cardElevation(),
                border = if (given(4)) border else null,
            ) {
                content.invoke(this, currentComposer, 6)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
