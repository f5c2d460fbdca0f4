package unnamed

object PercentUtils {
    /**
     * Exactly 1.0 maps to 99, not 100. Other values truncate, so 0.567 gives 56.
     */
    @JvmStatic
    fun toPercent(f: Float): Int = if (f == 1.0f) 99 else (f * 100).toInt()
}

/** [PercentUtils.toPercent] as the progress bars call it. */
fun Float.toPercent(): Int = PercentUtils.toPercent(this)
