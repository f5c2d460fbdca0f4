package unnamed

/** The text of the app's asset at [path], or null when it can't be read. */
fun loadAssetString(path: String): String? = path.readAppAsset()
