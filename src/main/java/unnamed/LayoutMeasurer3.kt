/*
 * Contract that measures with a `LayoutMeasurer2` under packed constraints.
 */
package unnamed

interface LayoutMeasurer3 {
    fun measure(
        measure: LayoutMeasurer2,
        constraints: Long
    ): ModifierContentPropagator
}
