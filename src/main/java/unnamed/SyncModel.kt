package unnamed

/** The row that DataSyncRepository syncs, uploads and finds: the portal's stored chat (ChatsDaoImpl's ProfileModel). */
typealias SyncModel = ProfileModel
