package unnamed

/** Whether the list position starts a section, so SectionHeaderDecoration draws its header above it. */
typealias SectionPredicate = (position: Int) -> Boolean
