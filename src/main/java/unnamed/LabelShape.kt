package unnamed

/** The label background's shape (as LabelText draws its label), under the name the about-service label reads it by. */
typealias LabelShape = TriangleShape
