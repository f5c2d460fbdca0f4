package unnamed

/** A log tag for an object: its class's simple name, without the numbering of an anonymous class. */
object ClassTagHelper {
    private val ANONYMOUS_CLASS = Regex("(\\$\\d+)+$")

    @JvmStatic
    fun tagOf(owner: Any): String = owner.javaClass.name.substringAfterLast('.').replace(ANONYMOUS_CLASS, "")

    @JvmStatic
    fun getName(owner: Any): String = tagOf(owner)

    @JvmStatic
    fun getClassTag(owner: Any): String = tagOf(owner)
}
