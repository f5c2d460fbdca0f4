/*
 * Loads one pair's data from a per-id repository and exposes it through PairState as snapshot
 * section lists plus a loading flag. setPairId must come before load, because repository() reads
 * pairId at load time and a blank id gets a throwaway placeholder. Each load runs its fetch on
 * Dispatchers.IO and replaces the previous load job. It then either rebuilds both section lists in
 * place or shows an error text. Section callbacks and the state's reload references all lead back
 * to load.
 */
package unnamed

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class PairViewModel(
    private val repositoryFactory: MapHolder,
    // Never read; nullable so the component's factory can build the view model from the MapHolder alone.
    private val fileDownloader: FileDownloader? = null,
) : ViewModel() {

    /**
     * load cancels the job held here before starting another, so only the newest load writes
     * results.
     */
    var loadJob: Job? = null

    /**
     * Set only by SecondaryLoadReference. It tracks the wrapper coroutine, while the load inside
     * still goes through loadJob.
     */
    var secondaryLoadJob: Job? = null

    internal var pairId: String = ""

    // The pull reloads the pair (LoadReference); the submit button has no submit call of its own in the
    // tree and ends, as SubmitSuspendLambda2 does, in a reload (SecondaryLoadReference).
    val state: PairState by lazy {
        // pairId is passed as a lambda, so the state sees a later setPairId instead of the id at
        // first access.
        PairState({ pairId }, LoadReference(this), SecondaryLoadReference(this))
    }

    internal val secondaryState = lazy { SecondaryState() }

    /** Urls to open, as MessengerViewModel emits its own (UrlOpener2 calls [openUrl]). */
    val urlEvents = kotlinx.coroutines.flow.MutableSharedFlow<String>()

    fun openUrl(url: String) {
        viewModelScope.launch {
            // The flow has no replay or buffer, so emit suspends until every current collector
            // takes the url. A url emitted while nothing collects is dropped.
            urlEvents.emit(url)
        }
    }

    // A blank id has no repository of its own, so a placeholder repository is handed out.
    private fun repository(): PairRepository {
        val pairPublicId = pairId
        // The placeholder is neither registered nor stored, so each call with a blank id builds a
        // fresh one.
        return if (pairPublicId.isBlank()) {
            if (DebugConfig.enabled) {
                DebugLog.log("[craftsmen]Try to provide QuotingRepository for blank pairID -> not possible")
            }
            PairRepository("-")
        } else {
            val repositories = repositoryFactory.repositories
            // The first use of an id registers it and caches its repository in the factory's
            // shared map; later calls reuse that instance.
            if (!repositories.containsKey(pairPublicId)) {
                PairRegistry.register(pairPublicId)
                repositories[pairPublicId] = PairRepository(pairPublicId)
            }
            requireNotNull(repositories[pairPublicId])
        }
    }

    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            state.loading.value = true

            val result = try {
                val repository = repository()
                Result.success(withContext(Dispatchers.IO) {
                    repository.loadPair()
                })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                applyFirstResult(it)
                applySecondResult(it)
            }
            result.exceptionOrNull()?.let { e ->
                val errorText =
                    (e as? ApiErrorException)?.error?.title ?: getStringRes(R.string.general_error)
                showText(errorText)
            }

            state.loading.value = false

        }
    }

    private fun applyFirstResult(
        allCertificates: AllCertificatesStatus
    ) {
        // The existing list is cleared and refilled in place, keeping the same snapshot list
        // instance for anyone already reading it. Only the first load creates the list. Each
        // section's callback reloads.
        if (state.sections != null) {
            val existingSections = state.sections
            existingSections?.apply {
                clear()
                addAll(buildSections(allCertificates) {
                    load()
                })
            }
        } else {
            val builtSections = buildSections(allCertificates) {
                load()
            }

            state.sections = builtSections.toMutableStateList()
        }
    }

    private fun applySecondResult(
        allCertificates: AllCertificatesStatus
    ) {
        if (state.certificateSections != null) {
            val existingSections = state.certificateSections
            existingSections?.apply {
                clear()
                // One section per optional certificate: its first callback goes to refreshPair,
                // its second reloads directly.
                val allSections = allCertificates.optionalCertificates.map { cert ->
                    buildCertificateSection(cert, {
                        refreshPair(it)
                    }, {
                        load()
                    })
                }
                addAll(allSections)
            }
        } else {
            val allSections = allCertificates.optionalCertificates.map { cert ->
                buildCertificateSection(cert, {
                    refreshPair(it)
                }, {
                    load()
                })
            }

            state.certificateSections = allSections.toMutableStateList()
        }
    }

    /**
     * The repositories the factory keeps per pair public id: its shared map, which holds only
     * PairRepository values under String keys for this view model.
     */
    @Suppress("UNCHECKED_CAST")
    private val MapHolder.repositories: MutableMap<String, PairRepository>
        get() = map as MutableMap<String, PairRepository>

    fun setPairId(pairId: String) {
        this.pairId = pairId
    }

    /**
     * The id argument is unused. This reloads whatever pairId holds now, from a new coroutine that
     * itself calls load.
     */
    private fun refreshPair(pairId: String) {
        viewModelScope.launch {
            load()
        }
    }

    private inner class LoadReference(private val receiver: PairViewModel) : () -> Unit {
        override fun invoke() {
            // load cancels loadJob as well, so this cancel repeats that step.
            receiver.loadJob?.cancel()
            receiver.load()
        }
    }

    private inner class SecondaryLoadReference(private val receiver: PairViewModel) : () -> Unit {
        override fun invoke() {
            receiver.secondaryLoadJob?.cancel()
            receiver.secondaryLoadJob = receiver.viewModelScope.launch { receiver.load() }
        }
    }
}
