/*
 * Captures every argument of a ProfileTabItemHost.renderItem call so it can be replayed as a
 * function of a Composer and an Integer. The captured values go back to renderItem unchanged,
 * except for the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda34 implements Function2 {
    public final Function2 content;
    public final Function1 onChange;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final ProfileTabItemHost host;
    public final Modifier modifier;
    public final ServiceListState state;
    public final Identifiable item;

    /**
     * Parameters arrive in renderItem's argument order (modifier, state, item, content, onChange,
     * onClick, enabled), which differs from the order in which the fields are declared.
     */
    public ContentLambda34(ProfileTabItemHost profileTabItemHost, Modifier modifier, ServiceListState certificationsManagerState, Identifiable type, Function2 function2, Function1 function1, Function0 function0, boolean enabled, int changed) {
        this.host = profileTabItemHost;
        this.modifier = modifier;
        this.state = certificationsManagerState;
        this.item = type;
        this.content = function2;
        this.onChange = function1;
        this.onClick = function0;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked. The flags passed on are the captured changed
        // value with its lowest bit set, run through spreadBits.
        int updatedChanged = ArrayUtils.spreadBits(this.changed | 1);
        Identifiable identifiable = this.item;
        Modifier modifier = this.modifier;
        this.host.renderItem(modifier, this.state, identifiable, this.content, this.onChange, this.onClick, this.enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
