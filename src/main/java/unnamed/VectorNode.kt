package unnamed

/** A node of a vector image's tree: a group ([VectorGroup]) or a path ([PathNode]). */
abstract class VectorNode
