/*
 * Function1 that takes a JSON string and decodes it into an EnvironmentSettingsResponse with that
 * class's companion serializer. Non-String input throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PayloadDeserializer
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        return (EnvironmentSettingsResponse)JsonParser.forInput(string, "it").decodeFromString(EnvironmentSettingsResponse.Companion.serializer(), string);
    }
}
