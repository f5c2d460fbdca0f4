package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * [FormContent] of the about-me sheet in the compiled form of hand-written composable code
 * (LessonsSheetContent): explicit composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FormContent(
    model: AboutMe,
    onSubmit: (String) -> Unit,
    submitErrorResultFlow: EventChannel<Throwable>,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { FormContent(model, onSubmit, submitErrorResultFlow) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
