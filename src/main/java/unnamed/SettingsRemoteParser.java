/*
 * Decodes a JSON string into a SettingsRemote using that class's generated serializer.
 * JsonDecoders.checked receives the string and the label "it" before decode runs on it.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote;

import kotlin.jvm.functions.Function1;

public final class SettingsRemoteParser implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String json = (String) obj;
        return (SettingsRemote) JsonDecoders.checked(json, "it").decode(SettingsRemote.Companion.serializer(), json);
    }
}
