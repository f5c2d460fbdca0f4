package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

class TitleTextLambda2(private val titleState: State<String>, private val
        fontSettings: TextFieldLineLimits, private val textColor: TextStyle) : Function2<Composer, Int,
        Unit> {
    public override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Low bits 0b10 mean the arguments are unchanged. Together with a skipping composer, the
        // whole text is left as is.
        if (`$changed` and 0b0011 == 0b0010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Any limit other than MultiLine renders exactly one line. MultiLine passes its own
            // min and max line counts through.
            // The text is a composable lambda invoked in its compiled form, with this composer.
            val title: @Composable () -> Unit = {
            Text(text = titleState.value,
                maxLines = if (fontSettings is TextFieldLineLimits.MultiLine)
                    fontSettings.maxHeightInLines
                else
                    1,
                minLines = if (fontSettings is TextFieldLineLimits.MultiLine)
                    fontSettings.minHeightInLines
                else
                    1, style = textColor)
            }
            @Suppress("UNCHECKED_CAST")
            (title as Function2<Composer, Int, Unit>).invoke(`$composer`, 0)
        }
    }
}
