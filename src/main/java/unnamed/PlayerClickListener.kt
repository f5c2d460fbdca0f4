package unnamed

import android.view.View

/**
 * A tap on a gallery video's player view (VideoItemDelegate): starts the video when it is not playing (a new player
 * is built if none is attached), otherwise stops it, which stores its progress and releases the player.
 */
class PlayerClickListener(private val holder: VideoPlayerHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.player?.isPlaying == true) holder.stopPlayback() else holder.startPlayback()
    }
}
