package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What LessonsRepository's observe methods return without suspending: the stored lessons, emitted again on
 * every change (LessonsViewModel collects it through FlowSubscriptions.collect).
 */
typealias Producer = Flow<List<Lesson>>
