package unnamed

/**
 * A partner's years of experience as the profile gives them: the key is the API's text, the label
 * is shown in the profile's drop-down (in this order). UNSET stands for a missing or unknown value.
 */
enum class ExperienceYears(val key: String, val labelRes: Int) {
    UNSET("", R.string.profile_experience_unset),
    LESS_THAN_TWO("0-2", R.string.profile_experience_less_than_two),
    TWO_TO_FIVE("2-5", R.string.profile_experience_two_to_five),
    FIVE_TO_TEN("5-10", R.string.profile_experience_five_to_ten),
    MORE_THAN_TEN("10+", R.string.profile_experience_more_than_ten);

    val value: String
        get() = key

    /** The API text of the choice (PairQuoteViewModel's yearsOfExperience, beside EmployeeCount.amount). */
    val amount: String
        get() = key
}
