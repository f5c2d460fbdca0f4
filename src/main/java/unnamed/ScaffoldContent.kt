/*
 * Provides one composable entry point that fills in defaults and forwards state, text style, label
 * modifier, decoration and content to n94.a.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object ScaffoldContent {
    /**
     * Defaults resolve in parameter order, so the default decoration captures the already resolved
     * modifier, config, focus requester and interaction source. The last two are remembered across
     * recompositions.
     */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        state: TextFieldState2,
        textStyle: TextStyle = Hk4.a_4.current.j,
        labelModifier: Modifier = Modifier.padding(bottom = 4.dp),
        content: @Composable() (() -> Unit),
        config: TextFieldConfig,
        focusRequester: FocusRequester = remember { FocusRequesterFactory.create() },
        selectionHandler: MutableInteractionSource = remember { InteractionSourceFactory.create() },
        decoration: @Composable() ((@Composable () -> Unit) -> Unit) = ContentWrapperFactory.create(
            modifier,
            state,
            config,
            focusRequester,
            selectionHandler
        )
    ) {
        // Modifier, config, focusRequester and selectionHandler reach n94.a only through the
        // default decoration, so a caller-supplied decoration receives none of them.
        n94.a(
            state = state,
            textStyle = textStyle,
            label = labelModifier,
            decoration = decoration,
            content = content
        )
    }
}
