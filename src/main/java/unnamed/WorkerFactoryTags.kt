/*
 * Holds the log tag "WorkerFactory", built once with Logger3's prefix.
 */
package unnamed

object WorkerFactoryTags {
    val TAG: String = Logger3.tagWithPrefix("WorkerFactory")
}
