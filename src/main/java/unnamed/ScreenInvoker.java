/*
 * Function2 that renders SubmitBottomSheet from the stored profile data, mutable state, submit
 * callback and event flow, taking the composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final AboutMe aboutMe;
    public final androidx.compose.runtime.MutableState state;
    public final Function1 onSubmit;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public final int changedFlags;

    public ScreenInvoker(AboutMe aboutMe, androidx.compose.runtime.MutableState state, Function1 onSubmit, kotlinx.coroutines.flow.MutableSharedFlow eventChannel, int changedFlags) {
        this.aboutMe = aboutMe;
        this.state = state;
        this.onSubmit = onSubmit;
        this.eventChannel = eventChannel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The second argument only passes a null check. The stored flags with bit 0 set (for
        // example 8 becomes 9) are what reach spreadBits.
        ProfileSheetKt.SubmitBottomSheet(aboutMe, state, onSubmit, eventChannel, (androidx.compose.runtime.Composer) composer, ArrayUtils.spreadBits(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
