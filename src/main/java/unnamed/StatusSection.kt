package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The form's status section: its banner, drawn first as the other screens draw theirs. */
@Composable
fun StatusSection(banner: State<BannerData?>) = AnimatedBanner(banner)
