/*
 * Holds the arguments of one FullScreenGallery call so that the call can run later as a
 * two-argument function of a Composer and an Integer. Each invoke repeats the same gallery call
 * with the stored modifier, media items, start index and callbacks, then returns Unit. The
 * instance shares no state between calls, so it can be invoked any number of times.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List mediaItems;
    public final int initialIndex;
    public final Function0 onDismiss;
    public final Function1 onPageChange;
    /**
     * Flags captured with the original call. On each invoke the lowest bit is set before the value
     * goes through ComposeFlags.update.
     */
    public final int changedFlags;

    public ComposeContentInvoker(androidx.compose.ui.Modifier modifier, List mediaItems, int initialIndex, Function0 onDismiss, Function1 onPageChange, int changedFlags) {
        this.modifier = modifier;
        this.mediaItems = mediaItems;
        this.initialIndex = initialIndex;
        this.onDismiss = onDismiss;
        this.onPageChange = onPageChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = ComposeFlags.update(this.changedFlags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        List items = this.mediaItems;
        int index = this.initialIndex;
        Function0 dismiss = this.onDismiss;
        Function1 pageChange = this.onPageChange;
        // Unit is the fixed result required by the Function2 contract, whatever the gallery call
        // does.
        result = Unit.INSTANCE;
        FullScreenMediaGalleryKt.FullScreenGallery(modifier, items, index, dismiss, pageChange, composer, flags);
        return result;
    }
}
