package unnamed

/** Decodes the portal's env.production.json (bundled, stored or fetched) into an [EnvironmentJson]. */
class ProductionEnvironmentReader : (String) -> EnvironmentJson {
    override fun invoke(json: String): EnvironmentJson =
        defaultJson().decodeFromString(EnvironmentJson.serializer(), json)
}
