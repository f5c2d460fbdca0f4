/*
 * Holds a modifier and a JobStateHolder so that an AnimatedVisibility scope can render the job
 * items by passing both to JobItemsContent.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * AnimatedVisibility content that shows the job items.
 */
class AnimatedVisibilityContent18(
  val modifier: Modifier,
  val state: JobStateHolder,
) {
  @Composable
  fun AnimatedVisibilityScope.Content() {
    JobItemsContent(modifier, state)
  }
}
