package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The style a default-style lambda hands out (ComposeDefaultLambda): the current text style. */
typealias ComposableState2 = TextStyle

/** The default (current) text style, material3's LocalTextStyle, in the compiled read form ComposeDefaultLambda uses. */
object DefaultStyles {
    fun current(composer: Composer): ComposableState2 = composer.consume(LocalTextStyle)
}
