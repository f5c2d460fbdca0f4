package unnamed

/**
 * A stored job row as the document sync (DocumentSyncKt) inserts it through LessonsRepository.insertLessons:
 * the job_item row, [Lesson] = JobLocal.
 */
typealias DocumentEntity = Lesson
