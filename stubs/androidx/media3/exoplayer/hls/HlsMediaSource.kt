/*
 * A stand-in of media3's HLS media source (androidx.media3:media3-exoplayer-hls is not served here).
 * It plays no HLS: the factory hands the media item on to media3's progressive source, so a stream the
 * player can't read ends in the player's own error callback. Only the members the app calls.
 */
package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource

class HlsMediaSource private constructor(source: MediaSource) : WrappingMediaSource(source) {

    class Factory(private val dataSourceFactory: DataSource.Factory) {
        /** No playlist is read here, so there is nothing to prepare without chunks. */
        fun setAllowChunklessPreparation(allowChunklessPreparation: Boolean): Factory = this

        fun createMediaSource(mediaItem: MediaItem): HlsMediaSource =
            HlsMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))
    }
}
