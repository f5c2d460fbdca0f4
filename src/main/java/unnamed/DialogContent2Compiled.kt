package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * DialogContent2.kt's composables in the hand-compiled call form (changed, composer): [content] is the sheet's
 * content (SheetSingletons), the help sections; [HelpSections] the same under the name its restart lambda uses.
 */
object DialogContent2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun content(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { HelpSections() }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmStatic
    fun HelpSections(changed: Int, composer: Composer) = content(changed, composer)
}
