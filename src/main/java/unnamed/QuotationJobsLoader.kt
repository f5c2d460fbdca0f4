package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

// This class handles the asynchronous retrieval and processing 
// of live job lists by combining repository data and application context.
class QuotationJobsLoader(private val model: JobsViewModel) {

    /**
     * Fetches and processes job data as a reactive stream and 
     * updates the ViewModel state on the main dispatcher.
     */
    suspend fun load() {
        val jobsFlow = model.jobRepository.observeJobs(JobTabType.QUOTATION)
        
        // If no application is registered, this throws IllegalArgumentException before any flow is
        // collected.
        val context = ApplicationHolder.getApplication()
            ?: throw IllegalArgumentException("Required value was null.")
        
        // The application must implement CoreHomeServicesProvider, or this cast throws
        // ClassCastException.
        val coreHomeServicesProvider = context as CoreHomeServicesProvider
        val selectedProductFlow = coreHomeServicesProvider.homeServices().productRepository.selectedProduct()

        // combine job and product flows, then filter and map the jobs
        val combinedFlow = jobsFlow.combine(selectedProductFlow) { jobs, appLinkSource ->
            val filteredJobs = jobs?.filter {
                // keep jobs matching the currently selected product
                it.productCode == appLinkSource?.toLowerCaseName()
            } ?: emptyList()
            
            // A null job list becomes empty, and items still missing a date after mapping are
            // dropped.
            filteredJobs
                .map { MatrixJobMapper.toJobItem(it) }
                .filter { !it.isDateMissing() }
        }

        // collect the results and update the UI state on the main dispatcher
        combinedFlow.collectLatest { jobs ->
            withContext(Dispatchers.Main) {
                // collectLatest cancels a pending write when a newer list arrives, so only the
                // latest reaches state.
                model.screenState().quotation.jobs.value = jobs
            }
        }
    }
}
