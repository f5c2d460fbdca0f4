package unnamed

/** The delete-around-the-cursor command under the name the selection mappers give it. */
typealias ItemOffset = IndexRange
