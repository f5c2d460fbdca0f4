package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [Banner] (BannerComposable.kt) in the compiled form the inbox banner pager (PagerItemContent) calls it by:
 * explicit composer and change flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal object BannerComposable {
    fun Banner(modifier: Modifier, banner: InboxBanner, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { unnamed.Banner(modifier, banner) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
