package unnamed

/** A string resource's text ([string]) under the short name the intent helpers read it by (`R.string.x.t`). */
val Int.t: String
    get() = string
