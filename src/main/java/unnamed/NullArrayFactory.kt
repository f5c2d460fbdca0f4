package unnamed

/** The array factory of a combine that hands its own array of latest values (none is made). */
class NullArrayFactory private constructor() : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null

    companion object {
        @JvmField
        val INSTANCE = NullArrayFactory()
    }
}
