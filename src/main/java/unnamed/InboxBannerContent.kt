package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The inbox banner pager as a list draws it at its top (ListBanner's item 0): the state's banners, one page
 * each, inside [contentPadding]; hands on to [ItemCountBadge], which the empty state draws the same way.
 * A separate file from the InboxBanner data class, which is in the build while ItemCountBadge is not yet.
 */
@Composable
fun InboxBanner(contentPadding: PaddingValues, state: InboxBannerState) {
    ItemCountBadge(Modifier, contentPadding, state)
}
