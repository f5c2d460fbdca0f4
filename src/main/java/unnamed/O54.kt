@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package unnamed

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Material 3's ProvideContentColorTextStyleKt under its lost name, as the hand-compiled composables
 * call it: [b] is ProvideContentColorTextStyle(contentColor, textStyle, content) in its compiled
 * form, with the color packed and an explicit Composer.
 */
object O54 {
    private val provide: @Composable (Long, TextStyle, Function2<Composer, Int, Unit>) -> Unit =
        { contentColor, textStyle, content ->
            ProvideContentColorTextStyle(Color(contentColor.toULong()), textStyle) { content(currentComposer, 0) }
        }

    /** ProvideContentColorTextStyle(contentColor, textStyle, content), compiled form. */
    @JvmStatic
    fun b(contentColor: Long, textStyle: TextStyle, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (provide as androidx.compose.runtime.internal.ComposableLambda).invoke(contentColor, textStyle, content, composer, 0)
    }
}
