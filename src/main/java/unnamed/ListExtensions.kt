package unnamed

/** The request extras helper under the name the inbox archive request builds its extras by: [appendDefaults]. */
object ListExtensions {
    @JvmStatic
    fun appendAll(target: MutableList<Any?>, extras: List<*>) = appendDefaults(target, extras)
}
