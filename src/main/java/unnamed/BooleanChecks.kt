package unnamed

/** Checks on nullable booleans. */
object BooleanChecks {
    /** True only for true; false and null give false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}
