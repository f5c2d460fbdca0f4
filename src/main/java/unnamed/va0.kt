package unnamed

/**
 * Retrofit's response-body converter under its lost name: converters implement [a], and Retrofit's
 * [convert] hands each value on to it.
 */
interface va0 : retrofit2.Converter<Any?, Any> {
    fun a(value: Any?): Any

    override fun convert(value: Any?): Any = a(value)
}
