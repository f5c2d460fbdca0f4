package unnamed

/**
 * copy() shares the same labels list, so edits to it show in both copies.
 */
data class AboutMyServiceItem constructor(val iconUrl: String?, val title: String, val labels: ArrayList<String>)
