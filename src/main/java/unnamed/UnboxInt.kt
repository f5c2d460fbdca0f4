package unnamed

/** A null Int counts as 0 (NullableUnboxer.unboxInt as a top-level call). */
fun unboxInt(value: Int?): Int = NullableUnboxer.unboxInt(value)

/** The same as a call on the value (ProfileMappingKt sums null percentages as 0). */
@JvmName("unboxIntOf")
fun Int?.unboxInt(): Int = NullableUnboxer.unboxInt(this)
