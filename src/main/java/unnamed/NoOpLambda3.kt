package unnamed

/**
 * Placement callback that does nothing; one instance serves every caller.
 */
object NoOpLambda3 : (Placement) -> Unit {
   override fun invoke(p1: Placement) = Unit

   /** The shared instance, as Java-style callers name it. */
   val INSTANCE: NoOpLambda3 get() = this
}
