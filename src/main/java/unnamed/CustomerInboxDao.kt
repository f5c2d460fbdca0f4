package unnamed

/**
 * The customer inbox tiles' Room DAO under the names CraftsmenDatabase(_Impl) give it: the interface
 * CustomerInboxTileDaoImpl implements (CraftsmenComponent casts getCustomerInboxDao() to it) and that class.
 */
internal typealias CustomerInboxDao = AttachmentRepository

internal typealias CustomerInboxDao_Impl = CustomerInboxTileDaoImpl
