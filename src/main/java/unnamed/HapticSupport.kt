package unnamed

@JvmInline
value class HapticSupport(val value: Int) {
    /**
     * True only when the wrapped value is 9, the tab character code.
     */
    fun isTabChar(): Boolean = 9 == value
}
