package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/** Compose's Android composition locals under the file-class name compiled composables read them by. */
internal object AndroidCompositionLocals_androidKt {
    val LocalContext: ProvidableCompositionLocal<Context>
        get() = androidx.compose.ui.platform.LocalContext
}
