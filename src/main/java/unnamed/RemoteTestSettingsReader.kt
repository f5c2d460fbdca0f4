package unnamed

/** Encodes fetched test settings as JSON, the text that RemoteFileLoader stores. */
class RemoteTestSettingsReader : (EnvironmentSettingsResponse) -> String {
    override fun invoke(value: EnvironmentSettingsResponse): String =
        defaultJson().encodeToString(EnvironmentSettingsResponse.serializer(), value)
}
