package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    public final int selector;
    public final Object state;
    public final int changed;

    public ScreenRecomposeLambda(int changed, int selector, Object state) {
        this.selector = selector;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Selector 0 renders the tab selector and any other value renders the profile header. The
        // state is cast to the matching type, so a mismatch throws ClassCastException.
        switch (selector) {
            case 0: {
                // The low bit is always set on the saved flags before they are spread and passed
                // to the renderer.
                int spreadBits = ArrayUtils.spreadBits(this.changed | 1);
                TabSelectorScreen.renderTabSelector((ProfileEditState) this.state, composer, spreadBits);
                return Unit.INSTANCE;
            }
            default: {
                int spreadBits = ArrayUtils.spreadBits(this.changed | 1);
                PartnerProfileScreen.renderProfileHeader((PartnerProfileState) this.state, composer, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }
}
