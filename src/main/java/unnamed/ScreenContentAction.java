/*
 * Compose restart lambda that reruns LessonsModalBottomSheet with the stored service tags and
 * state and the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentAction implements Function2 {
    public final ServiceTags serviceTags;
    public final androidx.compose.runtime.MutableState state;
    public final int changed;

    public ScreenContentAction(ServiceTags serviceTags, androidx.compose.runtime.MutableState mutableValue, int i) {
        this.serviceTags = serviceTags;
        this.state = mutableValue;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 1 in the stored flags forces the restarted call to recompose rather than
        // skip.
        LessonsModalBottomSheetKt.LessonsModalBottomSheet(this.serviceTags, this.state, (androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
