/*
 * Renders the confirm dialog content inside an animated-visibility scope, wrapping the dismiss
 * callback and the store-opening callback into action objects.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.ConfirmDialog.ConfirmDialogContent

internal class AnimatedVisibilityContent6(
    val onDismissRequest: () -> Unit,
    val onAction: () -> Unit,
    val context: Context
) {

    @Composable
    fun AnimatedVisibilityScope.content() {
        ConfirmDialogContent(
            Modifier,
            remember(onDismissRequest) { DismissAction(onDismissRequest) },
            remember(onAction, context) { OpenStoreAction(onAction, context) }
        )
    }

}
