package unnamed

/**
 * [ServiceFactory.getOrCreate] for the callers that name the API class `clazz` (CraftsmenRequestCoroutine);
 * the member, with `apiClass`, does the work.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T : Any> ServiceFactory.getOrCreate(clazz: Class<T>, configuration: RetrofitConfiguration): T =
    getOrCreate(apiClass = clazz, configuration = configuration)
