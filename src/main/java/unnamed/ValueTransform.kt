/*
 * Contract for converting any nullable value using supplied density information.
 */
package unnamed

interface ValueTransform : DrawNodeProvider {
    fun transform(density: DensityInfo, value: Any?): Any?
}
