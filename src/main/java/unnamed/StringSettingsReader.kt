package unnamed

/** Decodes a portal settings file (bundled, stored or fetched) into an [EnvironmentSettingsResponse]. */
class StringSettingsReader : (String) -> EnvironmentSettingsResponse {
    override fun invoke(json: String): EnvironmentSettingsResponse =
        defaultJson().decodeFromString(EnvironmentSettingsResponse.serializer(), json)
}
