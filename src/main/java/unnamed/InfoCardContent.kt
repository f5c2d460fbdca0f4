/*
 * Lays out an information card as a column: a title header built from the state's model, then an
 * optional expandable description, then a row of link cards. ContentSection drives the layout and
 * calls LinkList last, and both read AboutMyServiceState.model. The description's overflow,
 * expansion and more-button flags come from the same state object. Link URLs reach the caller
 * through a CallbackInvoker that is remembered per state and callback pair.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InfoCardContent {
    
    @Composable
    fun ContentSection(
        modifier: Modifier,
        state: AboutMyServiceState,
        onUrlAction: (String) -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // infoData feeds the header below. Its CallbackInvoker is remembered with state and
            // onUrlAction as keys, so a new one is made only when either of them changes.
            val infoData = state.model
            
            // Title header
            UploadItemContent(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                infoData.title,
                null,
                infoData.headerDetail,
                null,
                remember(state, onUrlAction) { CallbackInvoker(state, onUrlAction) }
            )
            
            SpacerComposable(Modifier.height(16.dp))
            
            // Description, only when there is text to show
            val hasDescription = ComposeTextUtils.hasText(infoData.description)
            // With no description text, both the text and its 24.dp spacer are left out, so the
            // links follow the 16.dp header spacer directly.
            if (hasDescription) {
                ExpandableText(
                    Modifier.padding(horizontal = 16.dp),
                    null,
                    state.hasTextOverflow,
                    state.isExpanded,
                    state.moreButtonHasBeenShown,
                    0, 0,
                    null,
                    infoData.description,
                    infoData.descriptionDetail
                )
                SpacerComposable(Modifier.height(24.dp))
            }
            
            // Links
            LinkList(state)
        }
    }

    @Composable
    fun LinkList(state: AboutMyServiceState) {
        val infoData = state.model
        // An empty link list emits nothing at all, not even the outer spacers.
        if (infoData.links.isNotEmpty()) {
            BoxWithConstraints {
                // Two links share the available width, more links scroll at a fixed width
                val cardWidth = if (infoData.links.size == 2) {
                    (maxWidth - (16.dp + 10.dp + 16.dp)) / 2
                } else 160.dp

                // Example: with two links and a 360.dp max width, each link gets at least (360 −
                // 42) / 2 = 159.dp, so 16 + 159 + 10 + 159 + 16 fills the row exactly. A single
                // link gets the fixed 160.dp minimum, the same as three or more.
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SpacerComposable(Modifier.width(16.dp))
                    infoData.links.forEachIndexed { index, uiLink ->
                        CategoryChipsContent.renderCategoryChips(
                            Modifier.widthIn(min = cardWidth),
                            uiLink,
                            infoData.cardStyle
                        )
                        // The 10.dp gap goes only between links and never after the last one; the
                        // trailing 16.dp spacer then matches the leading one.
                        if (index < infoData.links.size - 1) {
                            SpacerComposable(Modifier.width(10.dp))
                        }
                    }
                    SpacerComposable(Modifier.width(16.dp))
                }
            }
        }
    }
}
