package unnamed

// The upper 32 bits hold the number of components, the lower 32 bits an id.
@JvmInline
value class ColorSpace2(val packedValue: Long) {
    companion object {
        /**
         * Rgb packs to 3 shl 32 with id 0; Cmyk packs to 0x400000003, four components and id 3.
         */
        val Rgb = ColorSpace2((3L shl 32) or (0L and 0xFFFFFFFFL))

        val Xyz = ColorSpace2((3L shl 32) or (1L and 0xFFFFFFFFL))

        val Lab = ColorSpace2((3L shl 32) or (2L and 0xFFFFFFFFL))

        val Cmyk = ColorSpace2((4L shl 32) or (3L and 0xFFFFFFFFL))
    }

    /**
     * Matches on the whole packed value, so any other value prints Unknown.
     */
    override fun toString(): String = when (this) {
        Rgb -> "Rgb"
        Xyz -> "Xyz"
        Lab -> "Lab"
        Cmyk -> "Cmyk"
        else -> "Unknown"
    }
}
