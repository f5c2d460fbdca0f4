package unnamed

/** The build flags under the name some callers use. */
typealias BuildConfig2 = BuildFlags
