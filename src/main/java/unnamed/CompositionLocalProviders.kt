package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf

private val provideLocal: @Composable (ProvidedValue<*>, @Composable () -> Unit) -> Unit =
    { value, content -> CompositionLocalProvider(value, content) }

private val provideLocals: @Composable (Array<out ProvidedValue<*>>, @Composable () -> Unit) -> Unit =
    { values, content -> CompositionLocalProvider(*values, content = content) }

/** Compose's CompositionLocalProvider and compositionLocalOf as the hand-compiled composables call them. */
object CompositionLocalProviders {
    /** Composes [content] with [value] provided. */
    @Suppress("UNCHECKED_CAST")
    fun provideLocal(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        (provideLocal as androidx.compose.runtime.internal.ComposableLambda).invoke(value, content, composer, changed)
    }

    /** Composes [content] with [values] provided. */
    @Suppress("UNCHECKED_CAST")
    fun provideLocals(values: Array<out ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        (provideLocals as androidx.compose.runtime.internal.ComposableLambda).invoke(values, content, composer, changed)
    }

    /** A composition local whose default comes from [defaultFactory] when first read. */
    fun <T> lazyHolder(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
