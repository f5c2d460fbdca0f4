package unnamed

import androidx.compose.runtime.Composer

/** Compose's Composer under its lost name. */
typealias X40 = Composer

/** Composer.Companion under its lost name, reached as `X40.a`; its `a` is Composer.Empty. */
object ComposerCompanionA {
    val a: Any get() = Composer.Empty
}

val Composer.Companion.a: ComposerCompanionA get() = ComposerCompanionA
