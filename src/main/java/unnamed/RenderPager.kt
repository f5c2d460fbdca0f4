package unnamed

import androidx.compose.runtime.Composable

/** The welcome banner pager of [renderPager] in the receiver form the jobs list calls. */
@Composable
@JvmName("renderPagerOf")
fun WelcomeBannerStateHolder.renderPager() = renderPager(this)
