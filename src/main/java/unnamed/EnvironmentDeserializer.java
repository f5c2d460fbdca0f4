/*
 * Turns a JSON string into a ProductionEnvironmentRemote using its companion serializer. The
 * string first goes to JsonParsers.checkedJson with the label "it".
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote;

import kotlin.jvm.functions.Function1;

public final class EnvironmentDeserializer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return (ProductionEnvironmentRemote) JsonParsers.checkedJson(it, "it").decode(ProductionEnvironmentRemote.Companion.serializer(), it);
    }
}
