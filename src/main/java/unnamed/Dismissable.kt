package unnamed

/** The common base of the data sources and loaders (SuspendingDataSource2, Loader2). */
interface Dismissable
