package unnamed

/**
 * The templates DAO's one call without arguments, as the repository's cache call (ResultWrappingSuspendLambda)
 * runs it: clears the stored templates ([PartnerDao.clearAll]).
 */
fun PartnerDao.execute() = clearAll()
