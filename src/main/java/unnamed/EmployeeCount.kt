package unnamed

/**
 * The size of a partner's company as the profile gives it: key and value are the API's text, the
 * label is shown in the profile's drop-down (in this order). UNSET stands for a missing or unknown
 * value.
 */
enum class EmployeeCount(val key: String, val labelRes: Int) {
    UNSET("", R.string.profile_employees_unset),
    ONE("1", R.string.profile_employees_one),
    TWO_TO_FIVE("2-5", R.string.profile_employees_two_to_five),
    SIX_TO_TEN("6-10", R.string.profile_employees_six_to_ten),
    MORE_THAN_TEN("10+", R.string.profile_employees_more_than_ten);

    val value: String
        get() = key

    /** The API's text under the name the pair quote's company info reads it (PairQuoteViewModel's numOfEmployees). */
    val amount: String
        get() = key
}
