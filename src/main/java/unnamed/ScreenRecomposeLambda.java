/*
 * Recomposition callback that re-invokes one of three composables with captured arguments.
 * Selector 0 redraws the tab selector from a ProfileEditState, selector 2 redraws the remove-email
 * section from an email and a remove callback, and any other value redraws the profile header from
 * a PartnerProfileState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    /**
     * Fixed at construction; the second constructor always sets it to 2.
     */
    public final int selector;
    public final Object state;
    public final int changed;
    public final String email;
    public final Function0 onRemove;

    /**
     * Used for the state-based branches. email and onRemove stay null, so state must be of the
     * type that the chosen branch casts to.
     */
    public ScreenRecomposeLambda(int changed, int selector, Object state) {
        this.selector = selector;
        this.state = state;
        this.changed = changed;
        this.email = null;
        this.onRemove = null;
    }

    /** Renders the remove-email section (selector 2). */
    public ScreenRecomposeLambda(String str, Function0 function0, int i) {
        this.selector = 2;
        this.state = null;
        this.email = str;
        this.onRemove = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Branch 2 spreads the flags with ChangedFlags2, while the other branches use ArrayUtils.
        switch (selector) {
            case 0: {
                int spreadBits = ArrayUtils.spreadBits(this.changed | 1);
                TabSelectorScreen.renderTabSelector((ProfileEditState) this.state, composer, spreadBits);
                return Unit.INSTANCE;
            }
            case 2: {
                // The captured changed value gets bit 0 set first, e.g. 4 becomes 5, before
                // spreadBits.
                int spreadBits = ChangedFlags2.spreadBits(this.changed | 1);
                RemoveEmailComposablesKt.removeEmailSection(this.email, this.onRemove, composer, spreadBits);
                return Unit.INSTANCE;
            }
            // Covers selector 1 and every value other than 0 and 2. The cast throws if state is
            // not a PartnerProfileState.
            default: {
                int spreadBits = ArrayUtils.spreadBits(this.changed | 1);
                PartnerProfileScreen.renderProfileHeader((PartnerProfileState) this.state, composer, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }
}
