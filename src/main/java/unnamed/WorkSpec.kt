package unnamed

/** WorkManager's stored work description, which several files name without an import. */
typealias WorkSpec = androidx.work.impl.model.WorkSpec
