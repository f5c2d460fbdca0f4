package unnamed

/** AndroidX's OnBackPressedCallback under the name the back handlers use. */
typealias OnBackCallback = androidx.activity.OnBackPressedCallback
