/*
 * Declares mapping a value type, through a two-way converter, onto a curve solver.
 */
package unnamed

interface Mapper2<T> {
    fun <V : FloatVectorBuffer> map(converter: TwoWayConverter<T, V>): CurveSolver<V>
}
