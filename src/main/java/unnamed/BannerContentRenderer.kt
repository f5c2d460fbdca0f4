/*
 * Draws the about-me banner in a box holding a top-start column: an upload item with title, badge
 * and subtle description plus a 24 dp gap when the title has text, then an expandable description
 * when that has text. If neither has text, the box is left empty.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BannerContentRenderer {
    @Composable
    fun renderBannerContent(
        modifier: Modifier,
        state: AboutMeState,
        onUrlAction: (String) -> Unit
    ) {
        Box(modifier = modifier) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                with(state.aboutMe) {
                    if (title.hasText()) {
                        // Remembered per about-me value and callback, so the edit action is
                        // rebuilt only when one of them changes, not on every recomposition.
                        val onActionClick = remember(this, onUrlAction) { editAction(onUrlAction) }
                        UploadItemContent(
                            title = title,
                            onActionClick = onActionClick,
                            badgeContent = badge,
                            descriptionSubtle = descriptionSubtle
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                    if (description.hasText()) {
                        // The three state fields drive expansion, and the line limit comes from
                        // the about-me value.
                        ExpandableText(
                            first = state.first,
                            second = state.second,
                            third = state.third,
                            text = description,
                            maxLines = maxLines,
                        )
                    }
                }
            }
        }
    }
}
