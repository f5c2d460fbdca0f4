/*
 * Converts any Number to Long with toLong, for use as a function value.
 */
package unnamed

object NumberToLongMapper : Function1<Number, Long> {

    override fun invoke(p1: Number): Long {
        return p1.toLong()
    }

}
