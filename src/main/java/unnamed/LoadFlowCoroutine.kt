/*
 * Collects the view model's page-load requests and calls loadPage for each one as it arrives, for
 * as long as the collection runs.
 */
package unnamed

class LoadFlowCoroutine(private val repository: InboxCustomerViewModel) {
    suspend fun run() {
        val requests = repository.pageLoads
        requests.collectWith { params ->
            repository.loadPage(params)
        }
    }
}
