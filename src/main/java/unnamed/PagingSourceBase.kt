package unnamed

/** The base of a paging source of [T] items (FallbackPagingSource), holding the config it was built with. */
open class PagingSourceBase<T>(val config: SourceConfig)

/** A paging source's config, passed unchanged to [PagingSourceBase]; nothing reads its members. */
class SourceConfig

/** The items a FallbackPagingSource pages; nothing reads their members. */
class DismissOutcome
