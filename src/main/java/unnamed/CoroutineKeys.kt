package unnamed

object CoroutineKeys {

    /**
     * Shared nullable String key created with null as its argument.
     */
    val stringKey: HU0.b<String?> = HU0.b(null)
}
