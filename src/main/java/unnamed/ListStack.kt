package unnamed

/** An ArrayList used as a stack: its last element is the top. */
object ListStack {
    fun <T> push(stack: ArrayList<T>, value: T): Boolean = stack.add(value)

    fun <T> pop(stack: ArrayList<T>): T = stack.removeAt(stack.lastIndex)

    fun <T> peek(stack: ArrayList<T>): T = stack[stack.lastIndex]
}
