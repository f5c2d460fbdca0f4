/*
 * Suspend action that passes the captured customer list to the repository DAO's saveAttachments.
 */
package unnamed

internal class ReplaceCustomersLambda(owner: InboxCustomerRepository, itemList: ArrayList<InboxCustomerEntity>) {
    private val owner = owner
    private val itemList: ArrayList<InboxCustomerEntity> = itemList

    suspend operator fun invoke() {
        owner.inboxCustomerDao.saveAttachments(itemList)
    }
}
