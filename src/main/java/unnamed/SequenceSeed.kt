package unnamed

/**
 * The element type of kotlin.sequences.q (generateSequence under its lost name): the library's
 * type parameter, erased to Object in the compiled form.
 */
typealias SequenceSeed = Any
