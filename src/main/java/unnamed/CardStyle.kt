package unnamed

import androidx.compose.runtime.Composable

interface CardStyle {
    /**
     * Composable getters may read composition locals; isOutlined and getVariant can also be called
     * outside composition.
     */
    @Composable
    fun getBackgroundColor(style: Int): Long

    @Composable
    fun getDividerColor(): Long

    fun isOutlined(): Boolean

    @Composable
    fun getCardElevation(style: Int): Float

    fun getVariant(): Int

    @Composable
    fun getLabelColor(): Long

    @Composable
    fun getTextColor(): Long
}
