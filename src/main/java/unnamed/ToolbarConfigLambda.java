/*
 * Two-argument function taking two TopNavigationConfig.Builder values. It passes both, with a
 * string and false, to FlagSetter.setFlag, then returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.settings.ProfileSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarConfigLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TopNavigationConfig.Builder receiver = (TopNavigationConfig.Builder) obj;
        TopNavigationConfig.Builder builder = (TopNavigationConfig.Builder) obj2;
        int i = ProfileSettingsFragment.$stable;
        FlagSetter.setFlag(receiver, "$this$toolbar", builder, "", false);
        return Unit.INSTANCE;
    }
}
