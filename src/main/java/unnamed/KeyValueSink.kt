package unnamed

/**
 * T ties each value's type to its key at compile time.
 */
interface KeyValueSink {
    fun <T> setValue(key: TypedKey<T>, value: T)

    /** Compose's progressBarRangeInfo semantics property (ProgressAnimationBlock). */
    fun setProgressBarRangeInfo(info: ProgressRangeInfo) =
        setValue(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo, info)

    /** Compose's maxTextLength semantics property, the one plain Int-valued key (ScopeInitializerLambda). */
    fun setIntValue(value: Int) = setValue(androidx.compose.ui.semantics.SemanticsProperties.MaxTextLength, value)
}
