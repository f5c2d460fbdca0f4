/*
 * Renders a text field through ScaffoldContent.render, pairing the caller's state and config with
 * a focus requester, an interaction source and a selection queue that persist across
 * recompositions.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

object FocusStateContainer {

    /**
     * When omitted, focusRequester and interactionSource are remembered, so every recomposition
     * reuses the same objects; style defaults to the current LocalColorsProvider's cornerSize.
     */
    @JvmStatic
    @Composable
    fun Content(
        modifier: Modifier,
        state: TextFieldState2,
        config: Toggleable2,
        @SuppressLint("ModifierParameter") modifier3: Modifier,
        style: TextStyle3 = LocalColorsProvider.current.cornerSize,
        focusRequester: FocusRequester = remember { FocusRequester() },
        interactionSource: InteractionSource = remember { MutableInteractionSource() },
    ) {
        // Remembered so the same queue survives recomposition.
        val eventHandler = remember { SelectionQueue() }

        // config serves as both the visual transformation and the content's wrapContentWidth;
        // enabled is derived from state.
        ScaffoldContent.render (
            state = state,
            style = style,
            programModifier = modifier3,
            enabled = AttachmentTextCondition(
                state = state
            ),
            visualTransformation = config,
            content = TextFieldContentLambda(
                state = state,
                wrapContentWidth = config,
                middleLateralReference = modifier,
                clip = focusRequester,
                entriesAvailable = interactionSource,
                group = eventHandler
            ),
        )
    }

}
