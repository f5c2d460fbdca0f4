package unnamed

/** Encodes a fetched env.test.json as JSON, the text that RemoteFileLoader stores. */
class RemoteTestEnvironmentReader : (TestEnvironmentResponse) -> String {
    override fun invoke(value: TestEnvironmentResponse): String =
        defaultJson().encodeToString(TestEnvironmentResponse.serializer(), value)
}
