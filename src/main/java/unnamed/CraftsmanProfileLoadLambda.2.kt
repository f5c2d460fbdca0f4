package unnamed

class CraftsmanProfileLoadLambda(
    private val repository: CraftsmanProfileSource
) {

    suspend operator fun CoroutineScopeOwner.invoke() {
        val response = repository.api.fetch(repository.craftsmanId)
        val profileState = repository.state
        // Null text fields become empty strings. isVerified is true only when isSmallBusiness is
        // exactly true, so null counts as false.
        profileState.value = PartnerProfile(
            description = response.description.also { it.logNullResponse("description") } ?: "",
            name = response.name.also { it.logNullResponse("name") } ?: "",
            profilePictureUrl = response.profilePictureUrl.also {
                it.logNullResponse("profilePictureUrl")
            }.orEmpty(),
            numberOfEmployees = response.numberOfEmployees?.let { number ->
                EmployeeCount.values().firstOrNull { it.value == number }
                    ?: EmployeeCount.UNSET
            } ?: run {
                // A number that matches no EmployeeCount also becomes UNSET, but only a null value
                // is logged, and only in debug builds.
                if (BuildFlags.isDebug) {
                    DebugLogger.log(
                        "[craftsmen]" +
                            "Response with null value: numberOfEmployees"
                    )
                }
                EmployeeCount.UNSET
            },
            yearsOfExperience = response.yearsOfExperience?.let { years ->
                YearsOfExperience.values().firstOrNull { it.value == years }
                    ?: YearsOfExperience.UNSET
            } ?: run {
                if (BuildFlags.isDebug) {
                    DebugLogger.log(
                        "[craftsmen]Response with null value: yearsOfExperience"
                    )
                }
                YearsOfExperience.UNSET
            },
            isVerified = response.isSmallBusiness == true
        )
    }
}
