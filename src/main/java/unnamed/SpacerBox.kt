package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box the size and colour its modifier gives (a divider line). */
@Composable
fun SpacerBox(modifier: Modifier) = Spacer(modifier)

/** [SpacerBox] in the compiled form (modifier, composer, changed) the hand-compiled section content calls. */
@JvmName("SpacerBoxCompiled")
@Suppress("UNCHECKED_CAST")
fun SpacerBox(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val content: @Composable () -> Unit = { SpacerBox(modifier) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed or 1)
}
