/*
 * Passes modifier, alignment, minimum-constraint flag and content unchanged to AlignedBox, adding
 * no layout of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ButtonWrapperLambda(
    modifier: Modifier,
    alignment: Alignment,
    propagateMinConstraints: Boolean,
    content: @Composable () -> Unit,
) {
    AlignedBox(
        modifier = modifier,
        alignment = alignment,
        propagateMinConstraints = propagateMinConstraints,
        content = content
    )
}
