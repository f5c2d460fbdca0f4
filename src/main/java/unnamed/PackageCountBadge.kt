package unnamed

/** The `Link` name's badge reading (AnimatedCountLabel): the count of packages left, when it has one. */
data class PackageCountBadge(val packageCount: Int?)
