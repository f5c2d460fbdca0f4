package androidx.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app's lost name for the statics of Indication.kt: [a_4] is LocalIndication. */
object h {
    @JvmField
    val a_4: ProvidableCompositionLocal<Indication> = LocalIndication
}
