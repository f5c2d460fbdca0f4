/*
 * Compose restart lambda shared by two composables and chosen by mode. Mode 0 calls
 * HireHintSection.HireHintContent again with first and second as MutableStates and callback as a
 * Function0. Any other mode calls ComposeSwitcher.Switcher again with first as a Modifier, second
 * as a ProfileSelectorState and callback as a Function1. In both branches the flags are
 * changedFlags with bit 0 set, run through ArrayUtils.spreadBits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRecomposeAction implements Function2 {
    public final Object first;
    public final Object second;
    public final Function callback;
    public final int mode;
    public final int changedFlags;

    /**
     * The stored objects must have the types that the branch for mode casts them to, or invoke
     * throws ClassCastException.
     */
    public SwitchRecomposeAction(Object first, Object second, Function callback, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                int spreadBits = ArrayUtils.spreadBits(changedFlags | 1);
                MutableState state = (MutableState) second;
                Function0 callback = (Function0) this.callback;
                HireHintSection.HireHintContent((MutableState)first, state, callback, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                int spreadBits2 = ArrayUtils.spreadBits(changedFlags | 1);
                ProfileSelectorState selector = (ProfileSelectorState)second;
                Function1 callback1 = (Function1) this.callback;
                ComposeSwitcher.Switcher((androidx.compose.ui.Modifier) first, selector, callback1, composer, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
