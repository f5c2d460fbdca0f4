package unnamed

/** A label's state: the text ContentLambda8 shows. */
data class LabelState(val text: String)
