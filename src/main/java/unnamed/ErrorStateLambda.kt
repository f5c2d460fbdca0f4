/*
 * Captures a dismiss listener and a visibility flag, so that invoking it during composition
 * renders ErrorState with both.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ErrorStateLambda(
    private val resource: DismissListener,
    private val visible: Boolean,
) {
    @Composable
    operator fun invoke() {
            ErrorState(
                    resource = resource,
                    visible = visible,
                )

    }
}
