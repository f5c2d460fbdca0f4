package unnamed

/** The options a [LabelProvider] may be given; its users read no member of it. */
class FormatOptions
