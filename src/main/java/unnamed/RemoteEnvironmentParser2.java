/*
 * Function that casts its argument to a String and decodes it as JSON into a
 * ProductionEnvironmentRemote, using that class's serializer and the Json instance returned by
 * JsonParser.json. Malformed input makes decodeFromString throw.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote;

import kotlin.jvm.functions.Function1;

public final class RemoteEnvironmentParser2 implements Function1 {

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        return (ProductionEnvironmentRemote) JsonParser.json(str, "it").decodeFromString(ProductionEnvironmentRemote.Companion.serializer(), str);
    }
}
