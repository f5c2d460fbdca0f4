/*
 * Holds a colour palette as Compose mutable state, one state per colour slot plus one for the
 * light flag, so a composition reading any slot is updated when that slot changes. Each colour
 * arrives as a packed number and is wrapped in ColorHolder, and the getters and toString read the
 * current values back out of the states.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class ColorPalette3(
        primary: Long,
        primaryVariant: Long,
        secondary: Long,
        secondaryVariant: Long,
        background: Long,
        surface: Long,
        error: Long,
        onPrimary: Long,
        onSecondary: Long,
        onBackground: Long,
        onSurface: Long,
        onError: Long,
        isLight: Boolean
) {
    @JvmField
    val primary = mutableStateOf(ColorHolder(primary))
    val primaryVariant = mutableStateOf(ColorHolder(primaryVariant))
    val secondary = mutableStateOf(ColorHolder(secondary))
    val secondaryVariant = mutableStateOf(ColorHolder(secondaryVariant))
    val background = mutableStateOf(ColorHolder(background))
    val surface = mutableStateOf(ColorHolder(surface))
    val error = mutableStateOf(ColorHolder(error))
    @JvmField
    val onPrimary = mutableStateOf(ColorHolder(onPrimary))
    val onSecondary = mutableStateOf(ColorHolder(onSecondary))
    val onBackground = mutableStateOf(ColorHolder(onBackground))
    val onSurface = mutableStateOf(ColorHolder(onSurface))
    val onError = mutableStateOf(ColorHolder(onError))
    val lightFlag = mutableStateOf(isLight)

    /**
     * Reads through the state, so a composing caller is subscribed to later changes of the slot.
     */
    fun getPrimary() = primary.value.packedValue
    fun getOnPrimary() = onPrimary.value.packedValue

    fun isLight(): Boolean = lightFlag.value

    /**
     * Lists every slot in constructor order as Colors(primary=..., ..., isLight=...), printing
     * each colour through ColorHolder's own toString.
     */
    override fun toString(): String {
        return "Colors(" +
                "primary=${getPrimary().toStringImpl()}, " +
                "primaryVariant=${primaryVariant.value.packedValue.toStringImpl()}, " +
                "secondary=${secondary.value.packedValue.toStringImpl()}, " +
                "secondaryVariant=${secondaryVariant.value.packedValue.toStringImpl()}, " +
                "background=${background.value.packedValue.toStringImpl()}, " +
                "surface=${surface.value.packedValue.toStringImpl()}, " +
                "error=${error.value.packedValue.toStringImpl()}, " +
                "onPrimary=${getOnPrimary().toStringImpl()}, " +
                "onSecondary=${onSecondary.value.packedValue.toStringImpl()}, " +
                "onBackground=${onBackground.value.packedValue.toStringImpl()}, " +
                "onSurface=${onSurface.value.packedValue.toStringImpl()}, " +
                "onError=${onError.value.packedValue.toStringImpl()}, " +
                "isLight=${isLight()}" +
                ")"
    }
}

/** The packed color as Compose's Color prints it ("Color(r, g, b, a, color space)"). */
private fun ULong.toStringImpl(): String = ColorHolder(this).toString()
