/*
 * Builds the decoration that wraps a text field in FocusableTextFieldContent, configured with
 * state, border style, modifier, focus requester and interaction source. createContentWrapper
 * builds it inside an explicit composer group and returns a composable lambda. create builds the
 * same content directly and returns a plain composable lambda that forwards the inner text field
 * to it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

object ContentWrapperFactory {
    @JvmStatic
    fun createContentWrapper(
        modifier: Modifier,
        state: TextFieldState2,
        borderStyle: TextFieldBorderStyle,
        focus: FocusRequester,
        interactionSource: SelectionHandler,
        composer: UiComposer
    ): ComposableLambda {
        // This startGroup must stay paired with the endGroup below so that the composer's group
        // nesting stays balanced.
        composer.startGroup(-1392658139)
        val content = ComposableBlocks.create(
            653692211,
            FocusableTextFieldContent(
                state,
                borderStyle,
                modifier,
                focus,
                interactionSource
            ),
            composer
        )
        composer.endGroup()
        return content
    }

    /** The source form of [createContentWrapper] (ScaffoldContent's default decoration). */
    @JvmStatic
    fun create(
        modifier: Modifier,
        state: TextFieldState2,
        borderStyle: TextFieldBorderStyle,
        focus: FocusRequester,
        interactionSource: SelectionHandler,
    ): @Composable (@Composable () -> Unit) -> Unit {
        val content = FocusableTextFieldContent(state, borderStyle, modifier, focus, interactionSource)
        // Every call of the returned lambda renders the one content instance created above,
        // passing the caller's text field as its slot.
        return { textField -> content(textField) }
    }
}
