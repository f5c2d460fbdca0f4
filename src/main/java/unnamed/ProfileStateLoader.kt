/*
 * Pushes each partner-profile field into the matching mutable value on viewModel.uiState, so
 * anything observing those values sees the profile; the object returned is the one read from
 * uiState.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

/**
 * Copies [profileData] into the view model's screen state, clears the image error
 * and returns that state.
 */
class ProfileStateLoader(
    val viewModel: PairQuoteViewModel,
    val profileData: PartnerProfile,
) {
    suspend fun load(): EditCompanyState {
        val state = viewModel.uiState
        state.description.value = profileData.description
        state.name.value = profileData.name
        state.numberOfEmployees.value = profileData.numberOfEmployees
        state.profilePictureUrl.value = profileData.profilePictureUrl
        state.imageError.value = ""
        state.yearsOfExperience.value = profileData.yearsOfExperience
        // isSmallBusiness is filled from the profile's isVerified field.
        state.isSmallBusiness.value = profileData.isVerified
        return state
    }
}
