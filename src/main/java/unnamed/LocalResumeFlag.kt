package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * The Boolean composition local the profile headers read before their on-resume step (ContactSupportCard,
 * and as FlagLocals in RecommendedSteps / LessonsComposables): Compose UI's LocalInspectionMode, the Boolean
 * local such compiled headers consume (true only in a preview / inspection, false in the app).
 */
val LocalResumeFlag: ProvidableCompositionLocal<Boolean> get() = LocalInspectionMode
