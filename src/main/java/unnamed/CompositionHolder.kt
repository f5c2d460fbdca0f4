/*
 * Holds a single VectorImage in a lateinit companion field; reading it before it is assigned
 * throws.
 */
package unnamed

class CompositionHolder {
    internal companion object {
        internal lateinit var value: VectorImage
    }
}
