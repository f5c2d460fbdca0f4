package unnamed

/** Convert name to lower case. */
fun FeatureArea.toLowerCaseName() = name.lowercase()
