/*
 * Each invocation reads the enquiry-request-details enforcement value from the mover plugin's
 * preferences and returns it as a LocalEnforcementState.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.MoverPlugin;
import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MoverFeatureGetter implements Function0 {
	@Override
	public final Object invoke() {
		NavEnforcementConfig config = MoverPlugin.Companion.getInternalServices().getPreferences();
		// Throws NullPointerException when the preferences object is null.
		config.getClass();
		KProperty<Object> reference = null;
		return (LocalEnforcementState)config.getNavActionEnquiryRequestDetailsEnforced();
	}
}
