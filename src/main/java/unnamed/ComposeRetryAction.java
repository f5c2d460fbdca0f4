/*
 * Runs VideosInfoViewKt.showVideos again with a captured VideosInfo state as a (Composer, Int)
 * function; it sets bit 0 of the stored mask before spreading it, and unboxes the integer argument
 * and discards it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryAction implements Function2 {
    public final VideosInfo state;
    public final int changedFlags;

    public ComposeRetryAction(VideosInfo videosInfo, int i) {
        this.state = videosInfo;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        VideosInfoViewKt.showVideos(this.state, composer, RecomposeFlags.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
