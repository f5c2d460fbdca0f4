package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** Material3's [Icon] of a painter, under the name the app calls it by. */
@Composable
fun IconBox(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** Material3's [Icon] of a vector. */
@Composable
fun IconBox(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * Types of the leading varargs that make the overloads below take named arguments only (one type an
 * overload, so that their signatures differ).
 */
class NamedArgumentsOnly private constructor() {
    class Icon private constructor()
    class Image private constructor()
    class Drawable private constructor()
    class PainterResource private constructor()
    class IconPainter private constructor()
    class Instruction private constructor()
    class Size private constructor()
    class TintColor private constructor()
}

// [Icon] under the other parameter names the callers use (icon, image, drawable, painterResource,
// iconPainter for the painter; instruction for the description; color, colorFilter, iconColor,
// tintColor for the tint); these take their arguments by name.

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.Icon, icon: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null, color: Color? = null, colorFilter: Color? = null) =
    Icon(icon, contentDescription, modifier, tint ?: color ?: colorFilter ?: LocalContentColor.current)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.Image, image: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(image, contentDescription, modifier, tint)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.Drawable, drawable: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(drawable, contentDescription, modifier, tint)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.PainterResource, painterResource: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painterResource, contentDescription, modifier, tint)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.IconPainter, iconPainter: Painter, contentDescription: String?, modifier: Modifier = Modifier, iconColor: Color = LocalContentColor.current) =
    Icon(iconPainter, contentDescription, modifier, iconColor)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.Instruction, painter: Painter, instruction: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, instruction, modifier, tint)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.Size, painter: Painter, contentDescription: String?, size: Dp, color: Color) =
    Icon(painter, contentDescription, Modifier.size(size), color)

@Composable
fun IconBox(vararg namedOnly: NamedArgumentsOnly.TintColor, painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tintColor: Color) =
    Icon(painter, contentDescription, modifier, tintColor)

private val vectorIcon: @Composable (ImageVector, String?, Modifier, Color?) -> Unit =
    { imageVector, contentDescription, modifier, tint -> Icon(imageVector, contentDescription, modifier, tint ?: LocalContentColor.current) }

private val painterIcon: @Composable (Painter, String?, Modifier, Color?) -> Unit =
    { painter, contentDescription, modifier, tint -> Icon(painter, contentDescription, modifier, tint ?: LocalContentColor.current) }

/**
 * [Icon] of a vector as the hand-compiled composables call it: a set bit of [defaults] leaves the
 * modifier (4) or the tint (8) at its default; the tint is a packed colour.
 */
@JvmName("iconBoxVector")
fun IconBox(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    // The compiled lambda is Compose's ComposableLambda (a Function2 to Function21 at once); Kotlin's cast to one
    // function arity would reject it.
    (vectorIcon as androidx.compose.runtime.internal.ComposableLambda).invoke(
        imageVector,
        contentDescription,
        if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 8 != 0) null else Color(tint.toULong()),
        composer,
        changed and 1,
    )
}

/** As above, with the tint as a colour. */
@JvmName("iconBoxVectorTint")
fun IconBox(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    IconBox(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

/** [Icon] of a painter as the hand-compiled composables call it (see the vector form). */
@JvmName("iconBoxPainter")
fun IconBox(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
    // The compiled lambda is Compose's ComposableLambda (see the vector form).
    (painterIcon as androidx.compose.runtime.internal.ComposableLambda).invoke(
        painter,
        contentDescription,
        if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 8 != 0) null else tint,
        composer,
        changed and 1,
    )
}

/** [Icon] under the member names some callers reach it by. */
object IconBox {
    /** The hand-compiled vector form (see the top-level IconBox). */
    @JvmStatic
    fun fromVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        IconBox(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

    /** The hand-compiled painter form (see the top-level IconBox). */
    @JvmStatic
    fun fromPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        IconBox(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @Composable
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    @Composable
    fun PainterIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)
}
