package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

private val androidViewOf: @Composable ((Context) -> View, Modifier, ((View) -> Unit)?) -> Unit =
    { factory, modifier, update ->
        if (update == null) AndroidView(factory, modifier) else AndroidView(factory, modifier, update)
    }

/**
 * Compose's AndroidView under the file-class name compiled composables call it by, the composer passed on
 * (their factory and update lambdas typed as the JVM function interfaces).
 */
internal object AndroidView_androidKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun AndroidView(
        factory: kotlin.jvm.functions.Function1<Context, View>,
        modifier: Modifier,
        update: kotlin.jvm.functions.Function1<View, Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (androidViewOf as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(factory as (Context) -> View, modifier, update as ((View) -> Unit)?, composer, 0)
    }
}
