/*
 * A shared single-argument function that ignores its argument and always returns null.
 */
package unnamed

class EmptyCallback2 : Function1<Any?, Any?> {
    companion object {
        @JvmField
        public val Instance: EmptyCallback2 = EmptyCallback2()
    }

    public override operator fun invoke(p1: Any?): Any? {
        return null
    }

}
