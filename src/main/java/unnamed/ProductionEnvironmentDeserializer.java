/*
 * Parses a JSON string into a ProductionEnvironmentRemote with that type's serializer, using the
 * JSON instance that JsonHelper.requireJson returns for the string.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote;

import kotlin.jvm.functions.Function1;

public final class ProductionEnvironmentDeserializer implements Function1<String, ProductionEnvironmentRemote> {
    @Override
    public final ProductionEnvironmentRemote invoke(String o) {
        String it = (String) o;
        return (ProductionEnvironmentRemote) JsonHelper.requireJson(it, "it").parse(ProductionEnvironmentRemote.Companion.serializer(), it);
    }
}
