/*
 * Encodes a TestEnvironmentResponse to a string with its generated serializer and
 * InstantSerializers.primary.
 */
package unnamed

class ModelJsonSerializer : (TestEnvironmentResponse) -> String {
    override fun invoke(it: TestEnvironmentResponse): String {
        val data = it
        val model = InstantSerializers.primary
        return model.encodeToString(TestEnvironmentResponse.serializer(), data)
    }
}
