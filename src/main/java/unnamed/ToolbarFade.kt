/*
 * Shows ToolbarFadeContent with 150 ms enter and exit animations, hiding it once the inset extent
 * rises above half the largest extent seen.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.tween
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun animateToolbarFade(modifier: Modifier = Modifier) {
  // Remembered across recompositions and only ever raised, so it tracks the maximum.
  val maxExtent = remember { mutableStateOf(0) }
  val insetsHolder = ViewInsetsHolder.current()
  val density = LocalDensity.current
  val extent = insetsHolder.insets.values().extent
  if (maxExtent.value < extent) {
    maxExtent.value = extent
  }
  // Visible while the current extent is at most half of the largest one seen so far
  AnimatedVisibility(
    visible = extent <= maxExtent.value / 2f,
    enter = AnimationDefaults.enterBase(tween(150)).plus(AnimationDefaults.enterExtra(tween(150))),
    exit = AnimationDefaults.exitBase(tween(150)).plus(AnimationDefaults.exitExtra(tween(150))),
  ) {
    ToolbarFadeContent(modifier)
  }
}
