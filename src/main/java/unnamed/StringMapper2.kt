/*
 * Maps a string according to kind: either Unit or a decoded EnvironmentJson.
 */
package unnamed

class StringMapper2(@JvmField val kind: Int) : (String) -> Any {
    override fun invoke(it: String): Any {
        return when (kind) {
            0 -> Unit
            else -> JsonSupport.requireJson(it, "it").decode(EnvironmentJson.serializer(), it) as EnvironmentJson
        }
    }
}
