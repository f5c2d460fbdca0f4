package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The selector as its callers name it (`ServiceSelectorScreens.ShowSelector(modifier = null, ...)`): Compose's
 * public SelectionContainer, which does the job of ServiceSelectorScreens.kt's copy of its internals (a null
 * modifier is the compiled call's "default").
 */
object ServiceSelectorScreens {
    @Composable
    fun ShowSelector(modifier: Modifier?, content: @Composable () -> Unit) =
        SelectionContainer(modifier ?: Modifier, content)
}
