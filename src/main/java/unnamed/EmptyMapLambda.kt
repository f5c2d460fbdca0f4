/*
 * Suspending function that ignores its string argument and returns an empty map.
 */
package unnamed

class EmptyMapLambda : suspend (String) -> Map<String, Any> {
    override suspend fun invoke(s: String) = mapOf<String,Any>()
}
