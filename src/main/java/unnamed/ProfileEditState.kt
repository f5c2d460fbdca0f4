package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Form state for profile editing; every field starts empty, false, unset or null.
 */
internal class ProfileEditState(val refreshMainInfo: () -> Unit) {
    val isLoading = mutableStateOf(false)

    val isRefreshing = mutableStateOf(false)

    val description = mutableStateOf("")

    val name = mutableStateOf("")

    val numberOfEmployees = mutableStateOf(EmployeeCount.UNSET)

    val profilePictureUrl = mutableStateOf("")

    val yearsOfExperience = mutableStateOf(YearsOfExperience.UNSET)

    val isSmallBusiness = mutableStateOf(false)

    val nameError = mutableStateOf("")

    val descriptionError = mutableStateOf("")

    val imageError = mutableStateOf("")

    val banner = mutableStateOf<BannerData?>(null)

    /**
     * Click handlers are no-ops until assigned.
     */
    var onImageUploadClick: () -> Unit = {}

    var onCtaClick: () -> Unit = {}

    /** The name the hint banner keys on (RefreshScreens), as the twin EditCompanyState's form does. */
    val message get() = name

    /** The form's banner, drawn first as the status section. */
    val status get() = banner

    /** Pull-to-refresh reloads the main info. */
    fun refresh() = refreshMainInfo()

    /** The save button. */
    fun modifyMasterToken() = onCtaClick()

    /** The company-size dropdown's pick (ScreenStateTabs), as EmployeeCountSelection sets it. */
    fun onNumberOfEmployeesChanged(value: EmployeeCount) {
        numberOfEmployees.value = value
    }
}
