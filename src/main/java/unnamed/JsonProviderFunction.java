/*
 * Each invoke builds a new JSON instance from JsonFactory with JsonBuilderConfig(0).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class JsonProviderFunction implements Function0 {
    @Override
    public final Object invoke() {
        return JsonFactory.create(new JsonBuilderConfig(0));
    }
}
