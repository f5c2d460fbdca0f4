package unnamed

/** The area as the `active_profile` query parameter of a portal URL names it: its profile key. */
fun FeatureArea.toQueryValue(): String = profileKey
