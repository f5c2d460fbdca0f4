package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The lessons plugin's components as the tab items read their badges (LessonsPlugin.components().lessonProgress). */
class LessonComponents(private val badgeService: LessonsViewModel3) {
    val lessonProgress: LessonProgress
        get() = LessonProgress(badgeService)
}

/** The tabs' badge counters: the bottom badge service's notification status entries (as BottomBarViewModel reads them). */
class LessonProgress(private val badgeService: LessonsViewModel3) {
    val counters: Flow<List<LessonCounter>>
        get() = badgeService.lessons.map { items -> items.map { LessonCounter(it.stack, it.count, it.displayAs) } }
}
