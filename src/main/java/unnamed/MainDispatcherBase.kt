/*
 * Gives main dispatchers readable names in toString. The resolved main dispatcher prints as
 * Dispatchers.Main and its immediate variant as Dispatchers.Main.immediate. Any other instance
 * prints as its simple class name, "@" and its identity hash in hex.
 */
package unnamed

abstract class MainDispatcherBase : CoroutineContextHolder() {
    abstract fun immediate(): MainDispatcherBase

    override fun toString(): String {
        val defaults = DispatcherDefaults.instance
        val main = MainDispatcherResolver.dispatcher

        val name = if (this === main) {
            "Dispatchers.Main"
        } else {
            // A main dispatcher without an immediate variant throws here; that is treated as no
            // match, and the fallback name is used.
            val immediate = try {
                main.immediate()
            } catch (e: UnsupportedOperationException) {
                null
            }

            if (this === immediate) "Dispatchers.Main.immediate" else null
        }


        return name ?: (CoroutineDebug.getSimpleClassName(this) + "@" + CoroutineDebug.identityHashHex(this))
    }
}
