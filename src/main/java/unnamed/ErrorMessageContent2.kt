package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ErrorMessageContent2(val valueHolder: MutableState<String?>) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips work when nothing changed and skipping is allowed; a null value shows as empty
        // text.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = valueHolder.value
            (labelText as androidx.compose.runtime.internal.ComposableLambda).invoke(value ?: "", composer, 0)
        }
    }
}

// LabelText (default modifier) is @Composable: this plain Function2 reaches it through Compose's lambda form.
private val labelText: @androidx.compose.runtime.Composable (String) -> Unit = { text -> LabelText(text = text) }
