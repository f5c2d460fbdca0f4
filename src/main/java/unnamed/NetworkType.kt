package unnamed

/** WorkManager's NetworkType (the network a job needs), named here without an import. */
typealias NetworkType = androidx.work.NetworkType
