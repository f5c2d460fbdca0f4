/*
 * Global mutable slot for a VectorImage, null until a caller assigns it.
 */
package unnamed

object ProviderHolder2 {
    @JvmField
    var provider: VectorImage? = null
}
