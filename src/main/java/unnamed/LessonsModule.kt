package unnamed

/** The lessons component's database module, which the lessons database and DAO providers take (LessonsComponentModule). */
typealias LessonsModule = LessonsComponentModule.LessonsDatabaseModule
