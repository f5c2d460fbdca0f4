package unnamed

/** The lessons label's background: [TriangleShape], whose end edge slants inward to a point. */
typealias LessonsEndTriangleWrapper = TriangleShape
