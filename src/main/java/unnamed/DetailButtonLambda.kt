/*
 * Restart function for a composable call: when the composer invokes it, FractionContainer runs
 * again with the captured arguments. The low bit of the changed flags is set before
 * updateChangedFlags, and the force argument is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class DetailButtonLambda(
  private val modifier: Modifier,
  private val fraction: Float,
  private val content: @Composable () -> Unit,
  private val changed: Int,
  private val default: Int
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, force: Int) {
    FractionContainer(modifier, fraction, content, composer, updateChangedFlags(changed or 1), default)
  }
}
