/*
 * Encodes an EnvironmentSettingsResponse as a string, using the format
 * InstantSerializers.getPrimary returns and the type's generated serializer.
 */
package unnamed

class EnvironmentSettingsEncoder : (EnvironmentSettingsResponse) -> String {
    override operator fun invoke(it: EnvironmentSettingsResponse): String {
        val json = InstantSerializers.getPrimary()
        return json.encodeToString(EnvironmentSettingsResponse.serializer(), it)
    }
}
