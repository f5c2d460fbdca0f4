package unnamed

/** The prime dashboard as the repository keeps it (one UrlConfig: sections and their links). */
typealias PrimeDashboardLocal = UrlConfig
