package unnamed

class LoadTagCoroutine(
    val owner: PluginServiceLoader,
    val tagName: String
) {

    suspend fun run() {
        // Obtains the service from owner on each run, then marks tagName as not hired.
        val createPluginService = PluginServiceLoader.createPluginService(owner)
        createPluginService.markAsNotHired(tagName)
    }
}
