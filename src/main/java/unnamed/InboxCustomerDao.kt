package unnamed

/**
 * The customer inbox's Room DAO (craftsmen.features.inboxcustomer.datasource.database.InboxCustomerDao, the
 * name SwitchableDbCallable's Sentry span gives CustomerInboxTileDaoImpl) under the name InboxCustomerRepository
 * takes it by; CraftsmenComponent's InboxCustomerDaoFactory hands the same DAO in as CustomerInboxDao.
 */
internal typealias InboxCustomerDao = CustomerInboxDao
