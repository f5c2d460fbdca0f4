package unnamed

/** The log categories' switch (LogCategory) under the name the fragment transactions check: CORE_LOGGING is core logging. */
object FeatureFlag3 {
    val CORE_LOGGING: LogCategory get() = LogCategory.CORE

    fun isEnabled(category: LogCategory): Boolean = LogCategory.isEnabled(category)
}
