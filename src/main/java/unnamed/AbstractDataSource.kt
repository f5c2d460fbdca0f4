package unnamed

/** The base of the inbox's group filter chip (SelectableOption): a [FilterChip] whose selections are its options. */
abstract class AbstractDataSource : FilterChip()
