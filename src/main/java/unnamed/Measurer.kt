/*
 * Contract for computing a Float from a Long constraints value and density conversions.
 */
package unnamed

interface Measurer {
    fun measure(constraints: Long, density: DensityConversions): Float
}
