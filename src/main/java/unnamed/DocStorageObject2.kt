package unnamed

/**
 * A stored upload row under the name CustomerInboxTileDaoImpl.updateUpload gives it: a customer_inbox_tile_local
 * row, written by UpdateUploadBlock and read back by findUpload.
 */
typealias DocStorageObject2 = CustomerInboxTileLocal
