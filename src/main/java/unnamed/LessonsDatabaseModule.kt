package unnamed

/** The lessons component's database module (LessonsComponentModule's nested class) under the name its Kotlin providers use. */
typealias LessonsDatabaseModule = LessonsComponentModule.LessonsDatabaseModule
