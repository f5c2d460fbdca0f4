package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * [TintedContent] in the compiled call form (ThemedContentLambda): the colour as its packed Long value and
 * [content] a compiled composable lambda, composed with the caller's [composer].
 */
@Suppress("UNCHECKED_CAST")
fun TintedContent(color: Long, textStyle: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        TintedContent(Color(color.toULong()), textStyle) { content.invoke(currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
