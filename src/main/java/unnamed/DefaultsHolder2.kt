package unnamed

object DefaultsHolder2 {
    const val ZERO = 0

    /**
     * Reading ZERO does not run this, because const values are inlined.
     */
    init {
        LongHashMap<Any?>(0)
    }

    /** Compose's default placement constraints (Constraints(), unbounded), packed. */
    val defaultConstraints: Long = androidx.compose.ui.unit.Constraints().packedValue

    /** Compose's default layer block: changes no layer property. */
    val defaultLayerBlock: ((GraphicsLayer2) -> Unit)? = {}
}
