package unnamed

/** Table sizing arithmetic of the hash maps (LongArrayDefaults.tableSize). */
object IntOutline {
    /** [base] grown by one slot for every [divisor] slots beyond [offset]: base + (value - offset) / divisor. */
    fun compute(value: Int, offset: Int, divisor: Int, base: Int): Int = base + (value - offset) / divisor
}
