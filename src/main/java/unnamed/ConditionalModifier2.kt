/*
 * Makes the modifier clickable without a ripple, through a wrapper lambda remembered until onClick
 * changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.conditionalModifier2(onClick: () -> Unit): Modifier {
  val clickHandler = remember(onClick) { { onClick() } }
  return noRippleClickable(clickHandler)
}
