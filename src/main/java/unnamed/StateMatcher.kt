package unnamed

/** Whether two pointer ids are the same pointer. */
object StateMatcher {
    @JvmStatic
    fun matches(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun sameId(first: Any?, second: Any?): Boolean = first == second
}
