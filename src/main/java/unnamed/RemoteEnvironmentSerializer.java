/*
 * Encoding counterpart of RemoteEnvironmentParser2. It casts its argument to a
 * ProductionEnvironmentRemote and returns it as a JSON string via the same class serializer, but
 * with the Json instance from JsonProvider.getJson rather than the one the parser gets. An
 * argument of another type throws ClassCastException.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote;

import kotlin.jvm.functions.Function1;

public final class RemoteEnvironmentSerializer implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ProductionEnvironmentRemote productionEnvironmentRemote = (ProductionEnvironmentRemote) value;
        kotlinx.serialization.json.Json json = JsonProvider.getJson();
        return json.encodeToString(ProductionEnvironmentRemote.Companion.serializer(), productionEnvironmentRemote);
    }
}
