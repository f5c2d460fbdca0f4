/*
 * Forwards its three arguments unchanged to ComposeDialogHost.dialogContent during composition.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda15(
    onClick: () -> Unit,
    state: BadgeOptions,
    colors: @Composable () -> Unit,
) {
    ComposeDialogHost.dialogContent(onClick, state, colors)
}
