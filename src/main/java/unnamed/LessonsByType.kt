package unnamed

/**
 * The stored jobs whose job_phase is one of [types] ("quotation", the lower-case JobStatus names), read once
 * through [LessonsRepository.getLessonTree] (every job, newest first).
 */
@Suppress("UNCHECKED_CAST")
suspend fun LessonsRepository.getLessonsByType(types: List<String>): List<Lesson>? =
    (getLessonTree() as List<Lesson>?)?.filter { it.jobPhase in types }

/** [LessonsRepository.setFavorites] for a plain list of enquiry ids (the document sync's mapped ids). */
fun LessonsRepository.setFavorites(ids: List<String>) = setFavorites(ArrayList(ids))
