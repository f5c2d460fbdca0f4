package unnamed

import kotlinx.serialization.json.Json

/** Decodes a remote config environment file (env.production.json). */
class AssetEnvironmentDecoder : (String) -> EnvironmentJson {
    override fun invoke(text: String): EnvironmentJson = RemoteConfigFiles.json.decodeFromString(EnvironmentJson.serializer(), text)
}

/** The format of the remote config files: unknown keys of newer files are skipped. */
internal object RemoteConfigFiles {
    val json: Json = Json { ignoreUnknownKeys = true }
}
