package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenStateGetter implements Function0 {
    @Override
    public final Object invoke() {
        CraftsmenPluginComponent component = CraftsmenPlugin.Companion.getInstance().component;
        return component.enforcementState.getValue(component, CraftsmenPluginComponent.delegatedProperties[6]);
    }
}
