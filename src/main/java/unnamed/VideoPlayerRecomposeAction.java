/*
 * Compose restart lambda for VideoPlayerComposables.VideoPlayerWithSource. It stores every
 * argument of the original call and repeats that call with the given composer. The changed
 * argument is only unboxed; the flags are changedFlags with bit 0 set, run through
 * ArrayUtils.spreadBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerRecomposeAction implements Function2 {
    public final Video video;
    public final Function1 onEvent;
    public final boolean autoPlay;
    public final boolean muted;
    public final androidx.compose.ui.Modifier modifier;
    public final ScrollState controller;
    public final int changedFlags;
    public final Integer startIndex;

    /**
     * startIndex is a boxed Integer passed through as it is, so a null value reaches
     * VideoPlayerWithSource unchanged.
     */
    public VideoPlayerRecomposeAction(androidx.compose.ui.Modifier modifier, Video video, boolean autoPlay, boolean muted, ScrollState controller, Integer startIndex, Function1 onEvent, int changedFlags) {
        this.modifier = modifier;
        this.video = video;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.controller = controller;
        this.startIndex = startIndex;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int spreadBits = ArrayUtils.spreadBits(changedFlags | 1);
        Video video = this.video;
        Integer num = this.startIndex;
        Function1 function1 = this.onEvent;
        VideoPlayerComposables.VideoPlayerWithSource(modifier, video, this.autoPlay, this.muted, this.controller, num, function1, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
