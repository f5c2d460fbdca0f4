package unnamed

/** The shared close icon slot (NavIconComposables.defaultIcon), as the search toolbar's clear button names it. */
val defaultIcon get() = NavIconComposables.defaultIcon
