package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * refreshMainInfo is only stored here; this class never calls it.
 */
class EditCompanyState(val refreshMainInfo: () -> Unit) {
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val isSaving = mutableStateOf(false)
    val description = mutableStateOf("")
    val name = mutableStateOf("")
    val numberOfEmployees = mutableStateOf(EmployeeCount.UNSET)
    val profilePictureUrl = mutableStateOf("")
    val yearsOfExperience = mutableStateOf(YearsOfExperience.UNSET)
    val isSmallBusiness = mutableStateOf(false)

    val nameError = mutableStateOf("")
    val descriptionError = mutableStateOf("")
    val imageError = mutableStateOf("")

    /** Whether [name] fits its maximum length (EditCompanyValidator.isNameValid), as the name field's focus check reads it. */
    val validName: Boolean get() = EditCompanyValidator.isNameValid(this)

    /** The craftsman's main info as last fetched (PairQuoteViewModel); null until a load has stored one. */
    val pairInfo: androidx.compose.runtime.MutableState<PartnerProfile?> = mutableStateOf(null)

    /**
     * Both handlers are no-ops until assigned, so an early click does nothing.
     */
    @JvmField
    var onImageUploadClick: () -> Unit = { }
    @JvmField
    var onCtaClick: () -> Unit = { }
}
