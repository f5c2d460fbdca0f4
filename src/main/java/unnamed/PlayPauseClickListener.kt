package unnamed

import android.view.View

/**
 * A tap on a gallery video's play/pause button (VideoItemDelegate, shown only when showPlayPause): pauses a playing
 * video and keeps its player; resumes a paused one; starts it (building a player) when none is attached.
 */
class PlayPauseClickListener(private val holder: VideoPlayerHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val player = holder.player
        when {
            player == null -> holder.startPlayback()
            player.isPlaying -> player.pause()
            else -> player.play()
        }
    }
}
