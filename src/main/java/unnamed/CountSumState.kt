package unnamed

import androidx.compose.runtime.MutableState

/** Two counts and whether their sum was above zero (CountSumFlagAction sets [hasCount]). */
data class CountSumState(
    @JvmField val primaryCount: MutableState<Int?>,
    @JvmField val secondaryCount: MutableState<Int?>,
    @JvmField val hasCount: MutableState<Boolean>,
)
