package unnamed

/**
 * A stored customer inbox row under the name InboxCustomerRepository and ReplaceCustomersLambda give it: what
 * InboxCustomerDao (CustomerInboxTileDaoImpl) saves, a customer_inbox_tile_local row.
 */
typealias InboxCustomerEntity = CustomerInboxTileLocal
