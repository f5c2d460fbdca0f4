package unnamed

/**
 * The rows AttachmentRepository.saveAttachments stores: its only implementation, CustomerInboxTileDaoImpl, saves
 * the customer inbox tiles (table customer_inbox_tile_local).
 */
typealias TicketAttachment = CustomerInboxTileLocal
