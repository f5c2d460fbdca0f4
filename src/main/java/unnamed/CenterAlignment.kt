package unnamed

import androidx.compose.ui.Alignment

/** Alignment.Companion.Center under the lost name the compiled layouts read (`Alignment.Companion.center`). */
val Alignment.Companion.center: Alignment get() = Alignment.Center
