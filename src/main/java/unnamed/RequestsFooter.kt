package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The requests list's header item (showActionButtons in SearchScreenComposables): the inbox banner
 * of RequestsViewModel.footerState, drawn as the other screens' headers draw theirs.
 */
@Composable
fun RequestsFooter(banner: State<BannerData?>) = AnimatedBanner(banner)
