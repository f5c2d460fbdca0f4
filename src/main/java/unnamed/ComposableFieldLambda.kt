/*
 * Holds every argument for a composable field and, when invoked during composition, forwards them
 * unchanged and in the same order to ColorConstants.ComposableField.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

class ComposableFieldLambda(
    val modifier: Modifier,
    val expandedState: ValueHolder2<Boolean>,
    val colorState: MutableState2<androidx.compose.ui.graphics.TransformOrigin>,
    val shape: ScreenActions,
    val textStyle: BorderShape,
    val horizontalPadding: Long,
    val elevation: Float,
    val borderWidth: Float,
    val iconPainter: ModifierShape,
    val content: ComposableLambda,
) {
    /**
     * Must be called from a composable context, and it adds no state of its own, so each call
     * composes the field from the stored values alone.
     */
    @Composable
    operator fun invoke() {
        ColorConstants.ComposableField(
            modifier,
            expandedState,
            colorState,
            shape,
            textStyle,
            horizontalPadding,
            elevation,
            borderWidth,
            iconPainter,
            content
        )
    }
}
