package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// Material 3's ColorScheme's colors under their lost field names (the fields in declaration order: a = primary ...).

val ColorScheme.a: Color get() = primary

val ColorScheme.n: Color get() = background

val ColorScheme.o: Color get() = onBackground

val ColorScheme.p: Color get() = surface

val ColorScheme.q: Color get() = onSurface

val ColorScheme.r: Color get() = surfaceVariant

val ColorScheme.s: Color get() = onSurfaceVariant

// Its own JVM getter name: [a]'s getter and this one would both be getA.
@get:JvmName("getOutlineA")
val ColorScheme.A: Color get() = outline
