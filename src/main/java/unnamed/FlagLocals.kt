package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The headers' Boolean local ([LocalResumeFlag]) under the names RecommendedSteps (`FlagLocals.title.current`)
 * and the compiled LessonsComposables (`composer.consume(FlagLocals.localFlag)`) read it by.
 */
object FlagLocals {
    val title: ProvidableCompositionLocal<Boolean> get() = LocalResumeFlag
    val localFlag: ProvidableCompositionLocal<Boolean> get() = LocalResumeFlag
}
