package unnamed

/** A completed reporting item as [CraftsmenDataSource] submits it; its users read no member of it. */
class CompletedReportingItemDataBase
