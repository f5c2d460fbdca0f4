/*
 * Parses a JSON string into ProductionEnvironmentRemote using its serializer; an input that is not
 * a String throws ClassCastException.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote;

import kotlin.jvm.functions.Function1;

public final class ProductionEnvironmentParser implements Function1 {
    @Override
    public final Object invoke(final Object value) {
        final String s = (String) value;
        return (ProductionEnvironmentRemote) JsonParser.jsonFor(s, "it").decodeFromString(ProductionEnvironmentRemote.Companion.serializer(), s);
    }
}
