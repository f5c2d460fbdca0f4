package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot state starting at this flag (CertificateMapper's section isExpanded). */
fun Boolean.toBooleanState(): MutableState<Boolean> = mutableStateOf(this)
