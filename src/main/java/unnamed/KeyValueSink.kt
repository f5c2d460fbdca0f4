package unnamed

/**
 * T ties each value's type to its key at compile time.
 */
interface KeyValueSink {
    fun <T> setValue(key: TypedKey<T>, value: T)

    /** Compose's progressBarRangeInfo semantics property (ProgressAnimationBlock). */
    fun setProgressBarRangeInfo(info: ProgressRangeInfo) =
        setValue(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo, info)
}
