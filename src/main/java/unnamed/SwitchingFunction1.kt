/*
 * Function1 choosing by kind: 0 passes delegate and argument to AbstractCollection.c; any other
 * kind casts both and calls delegate with a String.
 */
package unnamed

class SwitchingFunction1(val delegate: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                AbstractCollection.c(delegate as AbstractCollection<*>, p1)
            }

            else -> {
                (delegate as Function1<String, Unit>).invoke(p1 as String)
            }
        }
    }
}
