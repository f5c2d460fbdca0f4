package unnamed

/** The display conditions of a view configuration item: Conditions (which the view configuration carries too). */
typealias Conditions3 = Conditions
