/*
 * Holds two coil Extras keys, one defaulting to AO3.a(4096, 4096) and one to false. Its helper
 * passes a value built from 200 or 0 to builder.b().a under fn1.b.
 */
package unnamed

import coil3.Extras

import coil3.size.Size
public object LayoutDefaults2 {

    public val sizeKey: Extras.Key<Size> = Extras.Key(AO3.a(4096, 4096))

    public val enabledKey: Extras.Key<Boolean> = Extras.Key(false)

    public fun applyCacheLimit(builder: Ym1.a, enable: Boolean) {
        val millis = if (enable) 200 else 0
        // With enable false the number is 0, so mh4.a.a is used instead of Rg0.a.
        builder.b().a(fn1.b, if (millis > 0) Rg0.a(millis) else mh4.a.a)

    }

}
