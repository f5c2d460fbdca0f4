/*
 * Wraps a Video as a composable ColumnScope lambda. Invoking it renders a full-width, muted video
 * player.
 */
package unnamed

import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class VideoCardContent(
    private val video: Video,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Sound always starts muted. The trailing positional arguments pass fixed false and null
        // values.
        VideoPlayerComposables.VideoPlayerWithSource(
            modifier = Modifier
                .fillMaxWidth(),
            video = video,
            isVideoMuted = true,
            false,
            null,
            null,
            null,
        )
    }
}
