package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The loading overlay that StatusTextField draws over its image while the image loads. */
object LoadingIndicators {
    /** A spinner centred in [modifier]'s bounds while [isLoading]; nothing once loaded. */
    @Composable
    fun Overlay(modifier: Modifier, isLoading: Boolean) {
        if (isLoading) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * [Overlay] in the compiled form of hand-written composable code (StatusTextField): the box scope
     * it is drawn in (unused), explicit composer and change flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun overlay(scope: BoxScope?, modifier: Modifier, isLoading: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Overlay(modifier, isLoading) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
