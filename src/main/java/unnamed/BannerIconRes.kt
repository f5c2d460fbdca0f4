package unnamed

/** The drawable of a banner's icon id: the app's icon resolution ([resolveIcon]); null for an unknown id. */
fun bannerIconRes(iconId: String): Int? = resolveIcon(iconId)
