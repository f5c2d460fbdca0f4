package unnamed

import android.net.Uri

/** [UriUtils.matchesPathPattern] on this URI: whether its path matches one of [patterns] ({..} for a segment). */
fun Uri.matchesPathPattern(patterns: List<String>): Boolean = UriUtils.matchesPathPattern(this, patterns)
