package unnamed

/**
 * One tab's badge counter of the lessons plugin (LifecycleResumedLambda): the stack [name] it belongs to, its
 * [count] and how the badge shows ([mode], a lowercase BadgeDisplayMode name), as the notification status gives it.
 */
data class LessonCounter(val name: String, val count: Int, val mode: String)
