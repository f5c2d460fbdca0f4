package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier.padding(end = 16.dp),
        text = text,
        color = ColorKeys.localColors.current.LabelText,
        style = KgType.localTypography.current.titleMedium,
        textAlign = TextAlign.Start,
    )
}

private val labelTextOf: @Composable (Modifier, String) -> Unit = { modifier, text -> LabelText(modifier = modifier, text = text) }

/** [LabelText] under the file-class name compiled composables call it by (SwitchRowContent), the composer passed on. */
internal object LabelTextKt2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun LabelText(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, text: String) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (labelTextOf as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, text, composer, 0)
    }
}
