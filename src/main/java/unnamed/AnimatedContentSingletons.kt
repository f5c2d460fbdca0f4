/*
 * Holds one shared AnimatedContent content lambda, which shows the current String target state as
 * text centred horizontally inside a column.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * ComposableSingletons lambda holder for AnimatedContent.
 */
object AnimatedContentSingletons {
    val animatedContentLambda: @Composable (AnimatedContentScope.(String) -> Unit) = { text ->
        Column(horizontalAlignment = Alignment.Companion.CenterHorizontally) {
            Text(text = text)
        }
    }
}
