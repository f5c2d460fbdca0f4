package unnamed

internal class LessonsTree(logLevel: LoggerHolder.LogLevel2): TimberLogger(logLevel) {
    /**
     * Nothing is logged unless MotionConfig.reduceMotion is true. A throwable with a null or empty
     * tag is logged under a fixed breadcrumb message, and a null or empty tag with no throwable logs
     * nothing.
     */
    override fun debug(tag: String?, t: Throwable?) {
        if (t != null || tag != null && tag.isNotEmpty()) {
            if (t != null && !StringChecks.hasContent(tag)) {
                if (MotionConfig.reduceMotion) {
                    Log2.logErrorWithThrowable("[Lessons] messenger breadcrumb", t)
                }
            } else if (t != null && StringChecks.hasContent(tag)) {
                if (MotionConfig.reduceMotion) {
                    Log2.logErrorWithThrowable("[Lessons] $tag", t)
                }
            } else if (t == null && StringChecks.hasContent(tag)) {
                if (MotionConfig.reduceMotion) {
                    Log2.logError("[Lessons] $tag")
                }
            }
        }
    }

    /**
     * Same branching as debug, but the prefix and tag go to the loggers as separate arguments.
     */
    override fun error(tag: String?, t: Throwable?) {
        if (t != null || tag != null && tag.isNotEmpty()) {
            if (t != null && !StringChecks.hasContent(tag)) {
                if (MotionConfig.reduceMotion) {
                    Log2.logInfoWithThrowable("[Lessons] messenger breadcrumb", t)
                }
            } else if (t != null && StringChecks.hasContent(tag)) {
                if (MotionConfig.reduceMotion) {
                    ErrorLogger2.log("[Lessons] ", tag, t)
                }
            } else if (t == null && StringChecks.hasContent(tag)) {
                if (MotionConfig.reduceMotion) {
                    InfoLogger.log("[Lessons] ", tag)
                }
            }
        }
    }
}
