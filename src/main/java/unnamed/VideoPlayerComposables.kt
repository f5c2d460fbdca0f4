/*
 * Plays a video in Compose. VideoPlayerWithSource builds a media source from the video's type and
 * URI, remembers one prepared ExoPlayer, launches a sync effect for that player and then calls
 * VideoPlayerContent. VideoPlayerContent emits a box node that holds an AndroidView built by
 * PlayerViewFactory and registers a dispose effect. While its muted argument is false, it also
 * draws a progress indicator. The outer function passes playerReady.value as that argument, so the
 * indicator follows that flag. Both functions rebuild remembered objects only when their inputs
 * change, and both re-enter themselves through restart blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.media3.common.util.Assertions
import androidx.compose.foundation.ScrollState
import unnamed.NodeUpdater as Updater
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.hls.HlsMediaSource

import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

object VideoPlayerComposables {
    fun VideoPlayerContent(
        modifier: Modifier,
        player: ExoPlayer,
        autoPlay: Boolean,
        muted: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val composer = composer.startRestartGroup(1891631844)
        var _changed = changed
        // These are four slots as in the other composables; with all four unchanged, _changed is
        // 2+16+128+1024 = 1170, which lets the check below skip the body when bit 0 is clear.
        when {
            (changed and 6) == 0 -> {
                _changed = _changed or (if (composer.changed(modifier)) 4 else 2)
            }
        }
        when {
            (changed and 48) == 0 -> {
                _changed = _changed or (if (composer.changedInstance(player)) 32 else 16)
            }
        }
        when {
            (changed and 384) == 0 -> {
                _changed = _changed or (if (composer.changed(autoPlay)) 256 else 128)
            }
        }
        when {
            (changed and 3072) == 0 -> {
                _changed = _changed or (if (composer.changed(muted)) 2048 else 1024)
            }
        }

        when {
            (_changed and 1171) == 1170 && composer.skipping -> composer.skipToGroupEnd()
            else -> {
                val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context

                val num = 0
                val vararg2 = arrayOfNulls<Any>(num)
                composer.startReplaceableGroup(-924044009)
                var obj = composer.rememberedValue()
                if (obj === Composer.Empty) {
                    obj = PlayerViewFactoryHolder()
                    composer.updateRememberedValue(obj)
                }
                val initialState = obj as Function0<Any?>
                composer.end(false)

                // Empty inputs mean no key ever resets the saved value. 3072 marks the init
                // function, the fourth argument, as static. The default mask 6 leaves the saver
                // and key arguments at their defaults.
                val playerReady = RememberSaveableKt.rememberSaveable(
                    vararg2, null, null, initialState, composer, 3072, 6
                ) as MutableState<Long>
                val baseModifier = androidx.compose.ui.platform.j.a(modifier)
                val fillElement: Modifier = SizeKt.c
                val boxModifier = baseModifier.then(fillElement)
                val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalScope()
                val materializedModifier = ComposedModifierKt.c(composer, boxModifier)
                val constructor = ComposeUiNode.Constructor
                // This is the usual node sequence: create on insertion or reuse, then set the
                // measure policy, locals, key hash and modifier before the children; end(true)
                // further down closes this node.
                composer.startReusableNode()
                if (composer.isInserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.isInserting || composer.rememberedValue() != compositeKeyHash) {
                    KeyHashSetter.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                composer.startReplaceableGroup(-183535785)
                // The factory is rebuilt when context, player or playerReady change, or when the
                // autoPlay slot reads 256 (changed); AndroidView calls a factory when it creates
                // its view.
                val factoryInvalid = composer.changedInstance(context) or composer.changedInstance(player) or composer.changed(
                    playerReady
                ) or ((_changed and 896) == 256)
                var viewFactory = composer.rememberedValue()
                if (factoryInvalid || (viewFactory === Composer.Empty)) {
                    viewFactory = PlayerViewFactory(
                        context,
                        player,
                        autoPlay,
                        playerReady
                    )
                    composer.updateRememberedValue(viewFactory)
                }
                composer.end(false)
                // The 48 marks fillElement, AndroidView's second argument, as static.
                AndroidView_androidKt.AndroidView(viewFactory as Function1<Context, View>, fillElement, null, composer, 48)

                composer.startReplaceableGroup(-183527190)
                val disposeInvalid =
                    composer.changed(playerReady) or composer.changedInstance(player)
                var disposeEffect = composer.rememberedValue()
                if (disposeInvalid || (disposeEffect === Composer.Empty)) {
                    disposeEffect = ExoPlayerDisposableEffect(player, playerReady)
                    composer.updateRememberedValue(disposeEffect)
                }
                val disposeBlock = disposeEffect as Function1<Any?, Any?>

                composer.end(false)
                // Keyed on Unit, the effect is set up once when this enters composition and
                // disposed when it leaves; a disposeBlock rebuilt on a later recomposition is not
                // run by it.
                EffectsKt.DisposableEffect(Unit, disposeBlock, composer)

                composer.startReplaceableGroup(-183522367)
                // At the call from VideoPlayerWithSource this parameter receives
                // playerReady.value, so the indicator shows while that value is false.
                if (!muted) {
                    val themeColors = composer.consume(LocalTheme.colorsLocalKey) as ColorScheme
                    // A CircularProgressIndicator (FadeAnimations.Indicator); the 0L is the defaulted
                    // track colour (default mask 9: modifier and trackColor).
                    FadeAnimations.Indicator(20f, 2, 432, 9, themeColors.indicator.value.toLong(), 0L, composer, null)
                }
                composer.end(false)
                // end(true) closes the node group opened by startReusableNode.
                composer.end(true)
            }
        }
        // The rerun keeps the same arguments and sets bit 0, so the skip check cannot match.
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            VideoPlayerContent(
                modifier,
                player,
                autoPlay,
                muted,
                nextComposer,
                changed or 0x1
            )
        }
    }

    /**
     * [VideoPlayerWithSource] in the source form with the muted flag first, as the video card calls
     * it (`isVideoMuted = true`, then autoPlay).
     */
    @androidx.compose.runtime.Composable
    @JvmName("VideoPlayerWithSourceMutedFirst")
    fun VideoPlayerWithSource(
        modifier: Modifier,
        video: Video,
        isVideoMuted: Boolean,
        autoPlay: Boolean,
        scrollState: ScrollState?,
        index: Int?,
        onEvent: Function1<Any, Unit>?,
    ) = VideoPlayerWithSource(
        modifier, video, autoPlay, isVideoMuted, scrollState, index, onEvent,
        androidx.compose.runtime.currentComposer, 0,
    )

    /**
     * video2, video3 and video4 only reach the restart block and are never read by the body;
     * nothing is drawn when ApplicationHolder.application is null.
     */
    fun VideoPlayerWithSource(
        modifier: Modifier,
        video: Video,
        autoPlay: Boolean,
        muted: Boolean,
        video2: ScrollState?,
        video3: Int?,
        video4: Function1<Any, Unit>?,
        composer: Composer,
        changed: Int
    ) {
        val composer = composer.startRestartGroup(-1461642683)
        var _changed = changed
        when {
            (changed and 6) == 0 -> {
                _changed = _changed or (if (composer.changed(modifier)) 4 else 2)
            }
        }
        when {
            (changed and 48) == 0 -> {
                _changed = _changed or (if (composer.changedInstance(video)) 32 else 16)
            }
        }
        when {
            (changed and 384) == 0 -> {
                _changed = _changed or (if (composer.changed(autoPlay)) 256 else 128)
            }
        }
        when {
            (changed and 3072) == 0 -> {
                _changed = _changed or (if (composer.changed(muted)) 2048 else 1024)
            }
        }
        // 0x1b6000 sets both bits of the last three slots (bits 13-14, 16-17 and 19-20), so
        // video2, video3 and video4 always read as static and never block skipping; the first four
        // slots must still hold 2, 16, 128 and 1024, which gives 599186.
        _changed = _changed or 0x1b6000
        val restartState: ScrollState?
        val restartIndex: Int?
        val restartCallback: Function1<Any, Unit>?
        when {
            (_changed and 599187) == 599186 && composer.skipping -> {
                // On skip the incoming trailing arguments are kept for the restart block; when the
                // body runs they are replaced by null.
                composer.skipToGroupEnd()
                restartState = video2
                restartIndex = video3
                restartCallback = video4
            }
            else -> {
                composer.startReplaceableGroup(-1676054844)
                var obj = composer.rememberedValue()
                // playerReady starts false on first composition and survives recompositions.
                if (obj === Composer.Empty) {
                    obj = SnapshotStates.mutableStateOf(false)
                    composer.updateRememberedValue(obj)
                }

                val playerReady = obj as MutableState<Boolean>

                composer.end(false)
                val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                val pendingCallbacks: ConcurrentLinkedQueue<(Application) -> Unit> = ApplicationCallbacks.pending
                val application: Application? = ApplicationHolder.application
                val mediaSource: BaseSource?
                if (application == null) {
                    mediaSource = null
                } else {
                    val dataSourceFactory = AppDataSource.Factory(application)
                    val httpFactory = NetworkDataSource.Factory()
                    val uri: Uri = video.uri
                    // Ordinal 2 builds an HLS source over the network factory. Ordinal 0
                    // normalizes the URI string through UrlStrings before building a progressive
                    // source. Any other ordinal builds a progressive source from the URI as it is.
                    when (video.sourceType.ordinal) {
                        0 -> {
                            // media3's progressive source factory wraps the extractors itself.
                            val extractorFactory = DefaultExtractors()
                            val loadErrorPolicy = LoadErrorPolicy()
                            val uriString = uri.toString()
                            val item = PlaybackItem.fromUri(UrlStrings.normalize(uriString))
                            // Each !! throws NullPointerException when fromUri gave the item no
                            // local configuration.
                            item.localConfig!!
                            item.localConfig!!
                            item.localConfig!!
                            mediaSource = ProgressiveSource(item, dataSourceFactory, extractorFactory, DrmProvider.none, loadErrorPolicy)
                        }

                        2 -> {
                            val factory = HlsMediaSource.Factory(httpFactory)
                            // Chunkless preparation lets the HLS source prepare from the playlist
                            // without first downloading media chunks, when the playlist carries
                            // enough information.
                            factory.setAllowChunklessPreparation(true)
                            mediaSource = factory.createMediaSource(PlaybackItem.fromUri(uri))
                        }

                        else -> {
                            val extractorFactory = DefaultExtractors()
                            val loadErrorPolicy = LoadErrorPolicy()
                            val item = PlaybackItem.fromUri(uri)
                            item.localConfig!!
                            item.localConfig!!
                            item.localConfig!!
                            mediaSource = ProgressiveSource(item, dataSourceFactory, extractorFactory, DrmProvider.none, loadErrorPolicy)
                        }
                    }
                }
                if (mediaSource == null) {
                    // The restart block is registered before returning so that a recomposition can
                    // retry the source lookup; its trailing arguments are null.
                    composer.endRestartGroup()?.block = { nextComposer, _ ->
                        VideoPlayerWithSource(
                            modifier,
                            video, autoPlay, muted, null, null, null, nextComposer, changed or 0x1
                        )
                    }
                    return
                }
                composer.startReplaceableGroup(187647478)
                composer.startReplaceableGroup(-993677409)
                var remembered = composer.rememberedValue()
                // The player is built and prepared only on first composition; a later change to
                // video, autoPlay or the media source does not rebuild it.
                if (remembered === Composer.Empty) {
                    val builder = ExoPlayer.Builder(context)
                    // A builder may build only once. A second attempt fails in build().
                    val exoPlayer = builder.build()
                    // Repeats the whole playlist (Player.REPEAT_MODE_ALL).
                    exoPlayer.repeatMode = 2
                    // CLOSEST_SYNC seeks to the nearest sync frame, trading position precision for
                    // speed.
                    exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC)
                    exoPlayer.setMediaSource(mediaSource)
                    // autoPlay is read only here, so later values of it are not applied to this
                    // player.
                    exoPlayer.playWhenReady = autoPlay
                    exoPlayer.prepare()
                    composer.updateRememberedValue(exoPlayer)
                    remembered = exoPlayer
                }
                val player = remembered as ExoPlayer
                composer.end(false)
                composer.end(false)

                composer.startReplaceableGroup(-1676047583)
                composer.end(false)

                composer.startReplaceableGroup(-1676033323)
                // The sync effect is rebuilt only when the player instance changes, and it is
                // passed together with the player to LaunchedEffect.
                val playerChanged = composer.changedInstance(player)
                var syncEffect = composer.rememberedValue()
                if (playerChanged || (syncEffect === Composer.Empty)) {
                    syncEffect = PlayerStateSync(player, playerReady, null)
                    composer.updateRememberedValue(syncEffect)
                }
                val syncBlock = syncEffect as Function2<Any?, Any?, Any?>
                composer.end(false)
                EffectsKt.LaunchedEffect(composer, player, syncBlock)

                // The arguments go in as modifier, player, muted, playerReady.value, so muted
                // fills VideoPlayerContent's autoPlay slot and playerReady.value fills its muted
                // slot. (_changed shr 3) and 0x380 moves the caller's muted bits 10-12 into slot 2
                // to match. The player and playerReady slots stay 0, so the composer is asked
                // about them.
                VideoPlayerContent(
                    modifier,
                    player,
                    muted,
                    playerReady.value,
                    composer,
                    (_changed and 0xe) or ((_changed shr 3) and 0x380)
                )
                restartState = null
                restartIndex = null
                restartCallback = null
            }
        }
        // The restart block carries the trailing values chosen above and sets bit 0, so the rerun
        // is not skipped.
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            VideoPlayerWithSource(
                modifier,
                video, autoPlay, muted, restartState, restartIndex, restartCallback, nextComposer, changed or 0x1
            )
        }
    }

}
