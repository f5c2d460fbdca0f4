package unnamed

/** Room DAO of the mover message templates (MessageTemplatesDaoImpl). */
interface PartnerDao {
    fun clearAll()

    fun replaceTemplates(accountId: String, templates: ArrayList<*>, continuation: SyncItemsSuspendLambda): Any?

    fun observeTemplates(accountId: String, type: String): SuspendProducerFlow<*>

    fun deleteTemplates(templates: List<*>, continuation: SyncItemsSuspendLambda): Any?
}
