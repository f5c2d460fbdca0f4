package unnamed

import androidx.compose.foundation.layout.Arrangement

/** [Arrangement.Top] in the compiled form the columns read it by (`Arrangement.top`: CardContentLambda2, QuickActionsUi). */
val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top
