package unnamed

import android.text.util.Linkify

/** Android's Linkify.TransformFilter: rewrites the URL of a matched link. */
fun interface UrlTransformFilter : Linkify.TransformFilter
