/*
 * When run, refreshes the partner repository's dao and does nothing else.
 */
package unnamed

class ResumeTriggerCoroutine(
    private val owner: PartnerRepository,
) {
    suspend fun run() {
        owner.dao.refresh()
    }
}
