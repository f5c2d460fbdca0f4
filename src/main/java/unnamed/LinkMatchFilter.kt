package unnamed

import android.text.util.Linkify

/** Android's Linkify.MatchFilter: decides whether a match becomes a link. */
fun interface LinkMatchFilter : Linkify.MatchFilter
