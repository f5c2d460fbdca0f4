/*
 * Fills a card's column with a two-column grid of VideoCard items, whose height is fixed in
 * advance from the video count because user scrolling is turned off.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** The video grid drawn in place, in the card's column (InboxComposablesKt's videos card). */
@Composable
fun ColumnScope.ScoreCardContent(stateHolder: VideoListState) {
    // Builds the content lambda and runs it at once with this column as receiver, so both entry
    // points draw the same grid.
    ScoreCardContent(videoListState = stateHolder)(this)
}

fun ScoreCardContent(videoListState: VideoListState): @Composable ColumnScope.() -> Unit = ScoreCardContent@{
    // Two items per row, 100 dp per row
    val rowHeight = (videoListState.videos.value.size.toFloat() / 2).roundToInt() * 100

    val contentState = ContentState2(
        columns = 2
    )

    Scorable(
        state = contentState,
        modifier = Modifier.fillMaxWidth().height(rowHeight.dp).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        userScrollEnabled = false,
        content = {
            items(videoListState.videos.value) { video ->
                VideoCard(video)
            }
        }
    )

}
