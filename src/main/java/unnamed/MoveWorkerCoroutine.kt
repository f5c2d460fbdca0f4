/*
 * Creates a native API from the provider and returns what getSettingsFile gives for "mover", 1 and
 * the tag.
 */
package unnamed

class MoveWorkerCoroutine(private val apiProvider: ApiProvider, private val tag: String) {
    suspend fun move(): Any? {
        val api = apiProvider.createNativeApi()
        return api.getSettingsFile("mover", 1, tag)
    }
}
