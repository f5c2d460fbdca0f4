package unnamed

/** Decodes a remote config settings file (the environment's settings_file). */
class AssetSettingsDecoder : (String) -> EnvironmentSettingsResponse {
    override fun invoke(text: String): EnvironmentSettingsResponse =
        RemoteConfigFiles.json.decodeFromString(EnvironmentSettingsResponse.serializer(), text)
}
