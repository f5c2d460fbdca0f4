/*
 * Two entry points share this class, and each constructor fills only one of the two references.
 * The plain invoke needs the view model and fails with requireNotNull otherwise. It turns the
 * loading flag on, runs the repository's load on the IO dispatcher, reports any non-cancellation
 * failure as a text message, and then turns the flag off. The extension invoke, named load on the
 * JVM, needs the repository. It fetches the main info and maps each nullable field to a non-null
 * default in a PartnerProfile written to the repository's state.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the craftsman profile: made with the view model, it marks the screen as loading around
 * the repository's load; made with the repository, its invoke on a scope fetches the profile and
 * stores it in the repository's state.
 */
class CraftsmanProfileLoadLambda private constructor(
    private val viewModel: CraftsmanProfileViewModel?,
    private val repository: CraftsmanProfileSource?,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CraftsmanProfileViewModel) : this(viewModel, null)

    constructor(repository: CraftsmanProfileSource) : this(null, repository)

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalArgumentException when the object was built with the repository
        // constructor.
        val viewModel = requireNotNull(viewModel)
        viewModel.uiState.isLoading.value = true
        try {
            val repository = viewModel.repository
            // The load runs off the caller's dispatcher, and this call suspends until it finishes
            // or throws.
            withContext(Dispatchers.IO) {
                repository.load()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (e: Throwable) {
            // Any other failure is shown to the user instead of propagating, so execution
            // continues to clear the loading flag.
            MessageDispatcher.showText(getStringRes(R.string.Offers_DetailPage_Viewed_And_Bought_CarrierInfo_Fail_alert))
        }
        viewModel.uiState.isLoading.value = false
    }

    @JvmName("load")
    suspend operator fun CoroutineScopeOwner.invoke() {
        val repository = requireNotNull(repository)
        // The fetch suspends on the caller's context here; no dispatcher switch is made.
        val response = CraftsmanProfileSource.apiOf(repository).fetchMainInfo()
        val profileState = repository.state
        // Null strings are logged and become empty, so the profile never holds null text.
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
                // Both a null value and an unknown value end up as UNSET, but only null is logged,
                // and only in debug builds. For example, a value with no matching entry gives
                // UNSET silently.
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
                // The same rule applies as for numberOfEmployees: an unmatched or null value gives
                // UNSET, and only null is logged.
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
