/*
 * Process-wide mutable slot for one VectorImage, null until set.
 */
package unnamed

object SharedStateHolder {
    @JvmField
    var sharedValue: VectorImage? = null
}
