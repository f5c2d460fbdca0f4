/*
 * Composable content lambda that draws a chevron icon for the given expanded state.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

public class ChevronIconContent(
    @JvmField public val expanded: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips drawing when the low two bits of changed equal 2 and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChevronIcon.instance.render(expanded, null, null, composer, 3072)
        }
    }
}
