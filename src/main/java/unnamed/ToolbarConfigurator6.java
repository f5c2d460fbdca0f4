/*
 * Applies a toolbar setting by passing both builders it receives, along with false, to
 * FlagSetter.setFlag, then returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.pushnotificationrequest.PushNotificationRequestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarConfigurator6 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TopNavigationConfig.Builder toolbar = (TopNavigationConfig.Builder) obj;
        // Both arguments must be TopNavigationConfig.Builder instances, or the casts throw.
        TopNavigationConfig.Builder it = (TopNavigationConfig.Builder) obj2;
        int stable = PushNotificationRequestFragment.$stable;
        FlagSetter.setFlag(toolbar, "$this$toolbar", it, "", false);
        return Unit.INSTANCE;
    }
}
