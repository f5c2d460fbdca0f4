package unnamed

@kotlin.jvm.JvmInline
value class DimensionValue internal constructor(val value: Float) : Comparable<DimensionValue> {

    /**
     * Float ordering places NaN (unspecified) above every other value.
     */
    override fun compareTo(other: DimensionValue) = value.compareTo(other.value)

    /**
     * For example, 4f prints as "4.0.dp".
     */
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "${value}.dp"
}
