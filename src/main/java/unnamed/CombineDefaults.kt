package unnamed

/** The defaults kotlinx's combine hands its core: no array factory (null), so the values come in the core's own array. */
object CombineDefaults {
    @JvmField
    val arrayFactory: () -> Array<Any?>? = NullArrayFactory.INSTANCE
}
