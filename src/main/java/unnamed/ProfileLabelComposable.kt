/*
 * Returns a composable block that renders state.label as plain Text with default styling.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.ProfileLabelState as InputConfig

internal fun ProfileLabelComposable(state: InputConfig): @Composable () -> Unit = {
    Text(
        text = state.label
    )
}
