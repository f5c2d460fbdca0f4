package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The add-video screen ([AddVideoContent], the composable) in the compiled call form its recompose lambda
 * (AddVideoContentLambda.java) uses from Java: `AddVideoContent.AddVideoContent(changed, composer)`.
 */
object AddVideoContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AddVideoContent(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { unnamed.AddVideoContent() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
