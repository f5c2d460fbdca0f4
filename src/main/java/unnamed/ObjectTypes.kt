package unnamed

/** Whether two objects are instances of exactly the same class. */
object ObjectTypes {
    @JvmStatic
    fun areSameType(a: Any, b: Any): Boolean = a.javaClass === b.javaClass
}
