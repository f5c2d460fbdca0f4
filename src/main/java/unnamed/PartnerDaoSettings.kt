package unnamed

/**
 * The stored mover settings, i.e. the message templates the DAO keeps (message_templates is its only table), of
 * every account and service: "%" matches any account id, and "" any service key list in observeTemplates's LIKE
 * patterns. Read by MoverRepository.loadStoredSettings.
 */
fun PartnerDao.getSettings(): SuspendProducerFlow<*> = observeTemplates("%", "")
