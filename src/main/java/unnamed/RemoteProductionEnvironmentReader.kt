package unnamed

/** Encodes a fetched env.production.json as JSON, the text that RemoteFileLoader stores. */
class RemoteProductionEnvironmentReader : (EnvironmentJson) -> String {
    override fun invoke(value: EnvironmentJson): String =
        defaultJson().encodeToString(EnvironmentJson.serializer(), value)
}
