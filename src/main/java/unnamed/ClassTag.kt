package unnamed

/** This object's log tag, see [ClassTagHelper.tagOf]. */
val Any.classTag: String
    get() = ClassTagHelper.tagOf(this)
