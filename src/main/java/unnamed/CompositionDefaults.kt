package unnamed

import androidx.compose.runtime.compositionLocalOf

@Suppress("MemberVisibilityCanBePrivate")
internal object CompositionDefaults {
    init {
        // Runs once, when the object is first accessed, registering TrueProvider with compositionLocalOf.
        compositionLocalOf(defaultFactory = TrueProvider)
    }

    val defaultProvider = yW3(DefaultValueProvider)

    private object TrueProvider : () -> Any {
        override fun invoke() = true
    }

    private object DefaultValueProvider : () -> VF0 {
        override fun invoke(): VF0 = VF0(48f)
    }
}
