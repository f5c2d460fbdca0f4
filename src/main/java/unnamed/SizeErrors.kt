package unnamed

/** The error of reading a dimension of an unspecified size. */
object SizeErrors {
    @JvmStatic
    fun throwUnspecifiedSize(): Nothing = throw IllegalStateException("Size is unspecified")
}
