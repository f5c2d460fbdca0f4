package unnamed

/** Decodes a remote config test environments file (env.test.json). */
class AssetTestEnvironmentDecoder(@Suppress("UNUSED_PARAMETER") variant: Int = 0) : (String) -> TestEnvironmentResponse {
    override fun invoke(text: String): TestEnvironmentResponse =
        RemoteConfigFiles.json.decodeFromString(TestEnvironmentResponse.serializer(), text)
}
