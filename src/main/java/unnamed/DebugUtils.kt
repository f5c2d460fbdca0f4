/*
 * Holds three settable debug slots and labels any object with its class name and identity hash.
 */
package unnamed

internal object DebugUtils {
    @JvmField
    var tracker: AndroidCanvasDrawScope? = null

    @JvmField
    var logger: CanvasDrawState? = null

    @JvmField
    var handler: BitmapImageSource? = null

    @JvmStatic
    fun describeObject(obj: Any): String {
        // Anonymous classes have an empty simple name, so their full name is used; "%07x" pads
        // hash 0x1a2b to 0001a2b.
        val className = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
        return className + "@" + "%07x".format(System.identityHashCode(obj))
    }
}
