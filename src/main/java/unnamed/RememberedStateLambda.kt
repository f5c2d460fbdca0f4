/*
 * Wraps PaddingValues in a PaddingValuesModifier, remembered so a new one is built only when
 * stateHolder changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues as StateHolderTransformer

@Composable
private fun Modifier.RememberedStateLambda(
    stateHolder: StateHolderTransformer
): PaddingValuesModifier {
    return remember(stateHolder) {
        PaddingValuesModifier(stateHolder)
    }
}
