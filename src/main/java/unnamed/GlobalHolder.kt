package unnamed

/**
 * instance starts null, so readers must handle it being unset.
 */
object GlobalHolder {

    /**
     * Process-wide reference to a [VectorImage].
     */
    @JvmField
    var instance: VectorImage? = null
}
