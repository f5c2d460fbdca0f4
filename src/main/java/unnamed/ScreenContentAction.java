package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
    public final ServiceTags serviceTags;
    public final MutableValue state;
    public final int changed;

    public ScreenContentAction(ServiceTags serviceTags, MutableValue mutableValue, int i) {
        this.serviceTags = serviceTags;
        this.state = mutableValue;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        LessonsModalBottomSheetKt.LessonsModalBottomSheet(this.serviceTags, this.state, (X40) obj, ah3.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
