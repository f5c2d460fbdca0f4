package unnamed

/** The lessons plugin's badge service ([LessonsViewModel3]) under the name the plugin builds it by. */
typealias BottomBadgeService = LessonsViewModel3
