package unnamed

data class MediaType2(
    val representation: String,
) {
    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }

    companion object {
        /**
         * Shared wildcard types. Equality compares the representation text exactly.
         */
        @JvmField
        val textAny = MediaType2("text/*")

        @JvmField
        val anyType = MediaType2("*/*")
    }
}
