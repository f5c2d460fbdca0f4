package unnamed

/**
 * One stored row of the portal's `job_item` table, as LessonsRepository (the portal database's
 * jobDao) inserts and observes it: JobLocal, which JobRowsCallable and JobsQueryCallable build
 * from that table's columns.
 */
typealias Lesson = JobLocal
