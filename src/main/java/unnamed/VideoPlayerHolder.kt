package unnamed

import android.net.Uri
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import android.net.Uri as UriParser
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource as ContextDataSource
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory as ContextMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource as MediaSourceBase
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory as ProgressiveExtractors
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import de.talrato.profis.partner.pluginapi.gallery.data.Video

class VideoPlayerHolder(
    container: ViewGroup,
    layoutId: Int,
) : ItemViewHolder(container, layoutId) {

    val playerView: PlayerView get() = itemView.requireBoundView(R.id.video_player)
    val player: ExoPlayer? get() = playerView.player as? ExoPlayer?

    var mediaUri: Uri? = null
    /**
     * This must be set before startPlayback reads its ordinal. Otherwise the lateinit access
     * throws.
     */
    lateinit var mediaType: Video.Type
    var onStopCallback: OnStopCallback? = null
    var currentProgress = 0L
    var autoPlay: Boolean = false

    override fun onBind() {
        // Binding, unbinding and recycling all release the player, so each start builds a new one.
        stopPlayback()
    }

    override fun onUnbind() {
        stopPlayback()
    }

    override fun onRecycle() {
        stopPlayback()
    }

    override fun startPlayback() {
        if (player == null) {
            // Create the player with a media source factory for the view's context
            playerView.player = ExoPlayer.Builder(playerView.context).apply {
                setMediaSourceFactory(ContextMediaSourceFactory(playerView.context, ProgressiveExtractors()))
            }.build()
        }

        val context = itemView.context.applicationContext
        val okHttpClient = ContextDataSource.Factory(context)
        val httpDataSourceFactory = NetworkDataSource.Factory()

        // Ordinal 2 uses HLS. Ordinal 0 and every other value use progressive sources. Every
        // branch returns null when mediaUri is null.
        val mediaSourceFactory: MediaSourceBase? = when (mediaType.ordinal) {
            0 -> {
                val dataSourceFactory = ExtractorFactoryWrapper(ProgressiveExtractors())
                val loadErrorPolicy = LoadErrorPolicy()
                mediaUri?.let {
                    val mediaRequest = MediaEntry.fromUri(UriParser.parse(it.toString()))
                    ProgressiveSource(mediaRequest, okHttpClient, dataSourceFactory, NoDrmSessions.INSTANCE, loadErrorPolicy)
                }
            }
            2 -> {
                val factory = HlsMediaSource.Factory(httpDataSourceFactory)
                // Lets HLS prepare from the playlist without first loading media chunks.
                factory.setAllowChunklessPreparation(true)
                mediaUri?.let {
                    factory.createMediaSource(MediaEntry.fromUri(it))
                }
            }
            else -> {
                val dataSourceFactory = ExtractorFactoryWrapper(ProgressiveExtractors())
                val loadErrorPolicy = LoadErrorPolicy()
                mediaUri?.let {
                    ProgressiveSource(MediaEntry.fromUri(it), okHttpClient, dataSourceFactory, NoDrmSessions.INSTANCE, loadErrorPolicy)
                }
            }
        }

        // Without a source the player is not prepared, but the seek and play below still run.
        if (mediaSourceFactory != null) {
            player?.apply {
                // Repeat the whole playlist
                repeatMode = 2
                setSeekParameters(SeekTolerance.UNBOUNDED)
                setMediaSource(mediaSourceFactory)
                prepare()
            }
        }

        Log2.logVerbose("start from currentProgress=$currentProgress")
        // A negative progress seeks to 0.
        player?.seekTo(if (currentProgress >= 0) currentProgress else 0)
        if (autoPlay) {
            player?.playWhenReady = true
            player?.play()
        }
    }

    fun stopPlayback() {
        Log2.logVerbose("stop at currentProgress=$currentProgress")
        // This stores the position, or keeps the last stored value when there is no player. The
        // callback receives this value.
        currentProgress = player?.currentPosition ?: currentProgress

        onStopCallback?.invoke(currentProgress)
        player?.playWhenReady = false
        player?.stop()
        player?.release()


        // Detaching the released player makes the next start build a new one. Clearing the
        // callback means it fires at most once until it is reassigned.
        playerView.player = null
        onStopCallback = null
    }
}

/** The extractors of a progressive source, as media3's progressive source factory takes them (it wraps them itself). */
private fun ExtractorFactoryWrapper(extractors: ExtractorsFactory): ExtractorsFactory = extractors

/** A progressive (non-adaptive) media source for [item], built by media3's progressive source factory (also the compose video player's). */
internal fun ProgressiveSource(
    item: MediaItem,
    dataSourceFactory: DataSource.Factory,
    extractors: ExtractorsFactory,
    drmSessionManager: DrmSessionManager,
    loadErrorPolicy: LoadErrorHandlingPolicy,
): MediaSourceBase = ProgressiveMediaSource.Factory(dataSourceFactory, extractors)
    .setDrmSessionManagerProvider { drmSessionManager }
    .setLoadErrorHandlingPolicy(loadErrorPolicy)
    .createMediaSource(item)

/** The tree's seek tolerance handed to the player as media3's seek parameters (same bounds). */
private fun ExoPlayer.setSeekParameters(tolerance: SeekTolerance) =
    setSeekParameters(SeekParameters(tolerance.toleranceBefore, tolerance.toleranceAfter))
