package unnamed

/** The back press callback that a back press handler receives (androidx OnBackPressedCallback). */
typealias BackPressOwner = androidx.activity.OnBackPressedCallback
