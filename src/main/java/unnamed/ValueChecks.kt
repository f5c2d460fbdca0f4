package unnamed

/** Checks on link values (AppointmentCreateNavigationAction: a conversation id taken from a link). */
object ValueChecks {
    /** True when the text is neither null nor empty. */
    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
