package unnamed

/** The view model factory the craftsmen graph injects into the QBL main info screen. */
typealias QblFeatureFactory = CraftsmenViewModelFactory
