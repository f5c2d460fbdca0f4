/*
 * Asks the repository's inbox API to unarchive a job, sending the profile id as the enquiry id and
 * the profile name as the product code.
 */
package unnamed

class SubmitProfileAction(
    private val repository: ChatRepository,
    private val profileId: String,
    private val profileName: String,
) {
    suspend operator fun invoke() {
        repository.inboxApi.unarchiveJob(
            UpdateRequest(
                enquiryId = profileId,
                productCode = profileName,
            ),
        )
        // This is reached only if the request returns without throwing.
        repository.logger.logInfo(profileId)
    }
}
