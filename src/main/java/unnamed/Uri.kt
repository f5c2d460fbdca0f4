package unnamed

/** Android's URI, for the files that name it without an import. */
typealias Uri = android.net.Uri
