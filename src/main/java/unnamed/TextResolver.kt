@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** Resolves a [UiText] to its string in the composition's context (as compiled callers pass their composer). */
object TextResolver {
    @JvmStatic
    fun resolve(text: UiText, composer: Composer): String =
        text.asString(composer.consume(LocalContext) as Context)
}
