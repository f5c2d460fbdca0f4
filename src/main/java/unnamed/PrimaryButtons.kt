package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The primary buttons in the compiled call forms the hand-compiled screens use (PullRefreshContent). */
object PrimaryButtons {
    /**
     * [PrimaryButtonWithLoadingSpinner] with [content] (a compiled composable lambda over the button's row): the six
     * nulls are the button's defaulted styling arguments, the last three the changed and default flags.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun withLoadingSpinner(
        modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, isLoading: Boolean,
        colors: Any?, border: Any?, shape: Any?, elevation: Any?, contentPadding: Any?, interactionSource: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            PrimaryButtonWithLoadingSpinner(modifier ?: Modifier, onClick, enabled, isLoading, content)
        }
        (button as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
