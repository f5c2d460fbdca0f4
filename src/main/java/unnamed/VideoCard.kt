package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One cell of the videos card's grid (ScoreCardContent, 100 dp a row): the video's thumbnail with the play/pause and
 * delete buttons over it, sharing one remembered playing flag (the thumbnail's load callbacks set it, the buttons
 * show it). [onDelete] gets the video when its delete button is tapped.
 */
@Composable
fun VideoCard(video: VideoItem, onDelete: (VideoItem) -> Unit = {}) {
    val isPlaying = remember(video) { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth().height(100.dp)) {
        ThumbnailImage(video, isPlaying)
        PlayDeleteButtons(isPlaying, video, onDelete)
    }
}
