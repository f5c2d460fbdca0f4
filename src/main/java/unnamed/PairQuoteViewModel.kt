package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
// The jobs launchDefault returns (a launched coroutine is a Job), under the name the fields give them.
import kotlinx.coroutines.Job as ExceptionHandlingJob

internal class PairQuoteViewModel(
    private val repositoryFactory: PairQuoteQuotingRepositoryFactory
) : CloseableHolder() {

    // region models

    internal val uiState = EditCompanyState(::refreshMainInfo)

    private var pairPublicId: String = ""

    // endregion

    // region jobs
    private var mainInfoJob: ExceptionHandlingJob? = null
    // The main-info save's job (ActionRunner2 cancels and replaces it on each tap).
    internal var quoteJob: kotlinx.coroutines.Job? = null
    private var pairJob: ExceptionHandlingJob? = null


    // endregion

    // region public api
    fun loadQuote() {
        // loadQuote and refreshMainInfo share this job, so each call cancels whichever of the two
        // is still running.
        mainInfoJob?.cancel()
        mainInfoJob = viewModelScope.launchDefault {
            uiState.isLoading.value = true
            try {
                val it = quoteForPair(pairPublicId)

                withContext(IoDispatcher.dispatcher) {
                    it.refresh()
                }
                // The loaded main info fills the form (ProfileStateLoader).
                it.state.value?.let { profile -> ProfileStateLoader(this@PairQuoteViewModel, profile).load() }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled load ends quietly instead of showing the error message.
                throw e
            } catch (e: Throwable) {
                CorePluginMessages.showText(
                    ResourceUtilsKt2.getStringRes(R.string.workflow_error_could_not_load_agreement)
                )
            }
            // Skipped when the job is cancelled; the replacing job clears the flag when it
            // finishes.
            uiState.isLoading.value = false
        }
    }

    fun onPairIdChanged(pairId: String) {
        // Stored before launching so this job and later loads read the new id.
        this.pairPublicId = pairId
        pairJob?.cancel()
        pairJob = viewModelScope.launchDefault {
            // Runs on its own job, so changing the pair never cancels a running main-info or quote
            // load.
            uiState.pairInfo.value = quoteForPair(pairPublicId)(PairQuoteKey())
        }
    }

    private fun refreshMainInfo() {
        mainInfoJob?.cancel()
        mainInfoJob = viewModelScope.launchDefault {
            try {
                uiState.isLoading.value = true
                quoteForPair(pairPublicId)(PairQuoteKey()).also {
                    uiState.pairInfo.value = it
                }
                    .also {
                        Log2.debug("[craftsmen]CraftsmanInfo pairInfo:${uiState.pairInfo.value}")
                    }
            } finally {
                // Runs on success, failure and cancellation, so the loading flag is always cleared
                // here.
                uiState.isLoading.value = false
            }
        }
    }

    /** The screen's pair id, handed in by the main-info fragment: [onPairIdChanged]. */
    fun inflateWith(pairId: String) = onPairIdChanged(pairId)

    /** The screen's first load once the pair id is set (QblMainInfoFragment.onCreate): [loadQuote]. */
    fun init() = loadQuote()

    /** Uploads the picked image for the pair and reloads the quote on success ([UploadFileLambda2]). */
    suspend fun uploadImage(uri: android.net.Uri) = UploadFileLambda2(uri, this).run()

    /** Saves the edited main info ([LoadMainInfoCoroutine]) in the caller's coroutine. */
    suspend fun loadMainInfo() = kotlinx.coroutines.coroutineScope { LoadMainInfoCoroutine(this@PairQuoteViewModel)(this) }

    /** The repository of the current pair, in the two forms the save and the upload read it. */
    internal fun quoteForPair(): CraftsmanProfileSource = quoteForPair(pairPublicId)

    internal val quoteForPair: CraftsmanProfileSource get() = quoteForPair(pairPublicId)

    // Returns the cached repository for the pair, creating it on first use; a blank id gets a placeholder repository.
    private fun quoteForPair(craftsmanId: String): CraftsmanProfileSource {
        // A blank id gets a new "-" placeholder on each call; it is never cached or registered.
        if (craftsmanId.isBlank()) {
            if (BuildConfig.DEBUG) {
                Log2.warning("[craftsmen]Try to provide QuotingRepository for blank pairID -> not possible")
            }
            return CraftsmanProfileSource("-")
        }
        val repositories = repositoryFactory.repositories
        // The id is registered only once, when its repository is first created.
        if (!repositories.containsKey(craftsmanId)) {
            PairIdRegistry.register(craftsmanId)
            repositories[craftsmanId] = CraftsmanProfileSource(craftsmanId)
        }
        return requireNotNull(repositories[craftsmanId])
    }

    /**
     * Only name and description come from state, trimmed; the counts and the flag are read from
     * uiState.
     */
    internal fun buildQuoteParams(state: EditCompanyState): CraftsmanInfo =
        CraftsmanInfo(
            name = state.name.value.trim(),
            description = state.description.value.trim(),
            numOfEmployees = (uiState.numberOfEmployees.value.amount),
            yearsOfExperience = (uiState.yearsOfExperience.value.amount),
            isSmallBusiness = uiState.isSmallBusiness.value
        )

    // endregion

    /** The lost continuation object of the main-info fetch in `quoteForPair(id)(PairQuoteKey())`: a marker only. */
    private class PairQuoteKey

    /** The current main info of the source's craftsman, fetched anew (CraftsmanProfileSource.fetch). */
    @Suppress("UNUSED_PARAMETER")
    private suspend operator fun CraftsmanProfileSource.invoke(key: PairQuoteKey): PartnerProfile? = fetch()

    internal companion object {
        /** The repository of [viewModel]'s current pair (the page load's compiled call form). */
        fun quoteForPair(viewModel: PairQuoteViewModel): CraftsmanProfileSource = viewModel.quoteForPair()
    }
}
