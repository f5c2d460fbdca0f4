package unnamed

/** The about me section's content (AboutMe) as its state holds it. */
typealias AboutMeModel = AboutMe
