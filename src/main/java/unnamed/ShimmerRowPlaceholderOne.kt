/*
 * Row content with an empty body; it draws nothing and only lets the composer skip its group.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Shimmer row placeholder content. */
internal val ShimmerRowPlaceholderOne = object : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skipping needs bit 0x10 set, bit 0x01 clear, and a composer that is skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
