package unnamed

/** Checks of the company main info form before it is saved (QblMainInfoFragment's save action). */
object EditCompanyValidator {
    /** The longest company name the form accepts (its error text names the same limit). */
    private const val MAX_NAME_LENGTH = 255

    fun isNameValid(state: EditCompanyState): Boolean = state.name.value.length <= MAX_NAME_LENGTH
}
