/*
 * Captures every argument of an ImageComposables.AsyncImage call so the call can be run again
 * later as a (Composer, Int) -> Unit function. When invoked, it re-issues AsyncImage with the
 * stored values and the given composer. Both stored changed masks go through
 * RecomposeFlags.spreadBits, and the first gets bit 0 set beforehand.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableInvoker3 implements Function2 {
    public final String model;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 transform;
    public final Function4 loading;
    public final Function4 success;
    public final Function4 error;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final ImageAlignment alignment;
    public final ContentScaling contentScale;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    public final int filterQuality;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Masks kept exactly as captured; they are changed only at replay time.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ComposableInvoker3(String str, androidx.compose.ui.Modifier dVar, Function1 function1,
                              Function4 function4, Function4 function42, Function4 function43, Function1 function12, Function1 function13, Function1 function14,
                              ImageAlignment alignment, ContentScaling contentScale, float f2, ColorFilterSpec colorFilter, int i, boolean z, boolean z2,
                              int i2, int i3) {
        this.model = str;
        this.modifier = dVar;
        this.transform = function1;
        this.loading = function4;
        this.success = function42;
        this.error = function43;
        this.onLoading = function12;
        this.onSuccess = function13;
        this.onError = function14;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f2;
        this.colorFilter = colorFilter;
        this.filterQuality = i;
        this.enabled = z;
        this.readOnly = z2;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a non-Composer first argument or a non-Integer second one
        // throws ClassCastException; the integer value itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are positional and must follow AsyncImage's parameter order, because the raw
        // Function1 and Function4 slots give no type check. OR-ing 1 into the first mask turns,
        // for example, 0b110 into 0b111 before spreading; the second mask is spread unchanged.
        ImageComposables.AsyncImage(
                this.model,
                this.modifier,
                this.transform,
                this.loading,
                this.success,
                this.error,
                this.onLoading,
                this.onSuccess,
                this.onError,
                this.alignment,
                this.contentScale,
                this.alpha,
                this.colorFilter,
                this.filterQuality,
                this.enabled,
                this.readOnly,
                composer,
                RecomposeFlags.spreadBits(this.changedFlags | 1),
                RecomposeFlags.spreadBits(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
