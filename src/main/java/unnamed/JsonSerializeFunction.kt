/*
 * Encodes an EnvironmentSettingsResponse to a string using its serializer and InstantSerializers'
 * primary encoder.
 */
package unnamed

internal class JsonSerializeFunction : (EnvironmentSettingsResponse) -> Any {
    override fun invoke(p1: EnvironmentSettingsResponse): Any {
        val encoder = InstantSerializers.getPrimary()
        return encoder.encodeToString(EnvironmentSettingsResponse.serializer(), p1)
    }
}
