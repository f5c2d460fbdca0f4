package unnamed

/** The happiness-guarantee eligibility sheet's state in one value (EligibilityStateHolder.summary). */
data class MyShopActivity(
    val criteria: List<TextCheckItem>,
    val onApplyClick: () -> Unit,
    val hasApplied: Boolean,
    val isEligible: Boolean,
    val termsNavigationUrl: String,
    val isLoading: Boolean,
)
