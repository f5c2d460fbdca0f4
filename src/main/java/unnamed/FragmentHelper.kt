package unnamed

/** The content-fragment look-up ([FragmentUtilsKt]) under the name the web view helpers use. */
typealias FragmentHelper = FragmentUtilsKt
