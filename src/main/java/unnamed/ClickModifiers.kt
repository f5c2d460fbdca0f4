package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's clickable modifier in the forms the compiled callers use. */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** For callers holding the click as a raw `Function0<*>` (its result is dropped). */
    @JvmStatic
    @JvmName("clickableAny")
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable(onClick = { onClick() })

    /** The composable form (composer, changed flags, `$default` mask); the modifier needs neither. */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        onClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Modifier = modifier.clickable(onClick = onClick)

    /** The composable form for a raw `Function0<*>` click. */
    @JvmStatic
    @JvmName("clickableAny")
    fun clickable(
        modifier: Modifier,
        onClick: Function0<*>,
        @Suppress("UNUSED_PARAMETER") composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Modifier = modifier.clickable(onClick = { onClick() })

    @JvmStatic
    fun onClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    @JvmName("onClickAny")
    fun onClick(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable(onClick = { onClick() })
}
