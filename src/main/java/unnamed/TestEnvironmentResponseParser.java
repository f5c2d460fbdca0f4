/*
 * Decodes the incoming String into a TestEnvironmentResponse with its serializer, using the object
 * JsonParser.requireJson returns for that string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TestEnvironmentResponseParser implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return (TestEnvironmentResponse) JsonParser.requireJson(it, "it").decodeFromString(TestEnvironmentResponse.Companion.serializer(), it);
    }
}
