package unnamed

/** The application's strings, under the name some callers use. */
typealias AppStrings = AppResources
