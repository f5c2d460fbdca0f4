package unnamed

/** Encodes fetched environment settings as JSON, the text that RemoteFileLoader stores. */
class RemoteSettingsReader : (EnvironmentSettingsResponse) -> String {
    override fun invoke(value: EnvironmentSettingsResponse): String =
        defaultJson().encodeToString(EnvironmentSettingsResponse.serializer(), value)
}
