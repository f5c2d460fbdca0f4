/*
 * Function2 that re-invokes FullScreenMediaGalleryKt.BackgroundImage for the Composer passed
 * first, with the pager state, index, bitmap and mutable state captured at construction. The
 * second Integer argument is unboxed and ignored; the saved changed flags get their lowest bit set
 * and go through ArrayUtils.spreadBits as the last argument. Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapComposeLambda implements Function2 {
    public final int $index;
    public final Bitmap $photo;
    public final MutableState $setCurrentIndexCallback;
    public final PagerState $uiModel;
    public final int $changed;

    public BitmapComposeLambda(PagerState uiModel, int index, Bitmap bitmap, MutableState mutableValue, int i) {
        this.$uiModel = uiModel;
        this.$index = index;
        this.$photo = bitmap;
        this.$setCurrentIndexCallback = mutableValue;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int spreadBits = ArrayUtils.spreadBits(this.$changed | 1);
        FullScreenMediaGalleryKt.BackgroundImage(this.$uiModel, this.$index, this.$photo, this.$setCurrentIndexCallback, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
