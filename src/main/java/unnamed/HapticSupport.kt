package unnamed

@JvmInline
value class HapticSupport(val value: Int) {
    /**
     * True only when the wrapped value is 9, the tab character code.
     */
    fun isTabChar(): Boolean = 9 == value

    companion object {
        /**
         * Whether the running platform knows this android.view.HapticFeedbackConstants value:
         * TEXT_HANDLE_MOVE (9) came with API 27; the older constants are always there.
         */
        fun isSupported(feedbackConstant: Int): Boolean =
            feedbackConstant != android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE ||
                android.os.Build.VERSION.SDK_INT >= 27
    }
}
