package unnamed

import androidx.compose.foundation.layout.Arrangement

/** [Arrangement.Start] in the compiled form the rows read it by (`Arrangement.start`: CertificateCard, QuickActionsUi ...). */
val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start
