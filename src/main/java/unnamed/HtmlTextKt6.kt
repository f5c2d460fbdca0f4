/*
 * Provides a private text wrapper styled with body-large typography, and an Application property
 * that is true only when the holder's stored application is a PartnerApplication.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.Composable

@Composable
private fun HtmlText(htmlText: String, fontStyle: FontStyleUtils?) {
    HtmlText(
        text = htmlText,
        style = LocalTypography.current.bodyLarge,
        textAlign = fontStyle,
    )
}

val Application.isMainAppInstance: Boolean
    get() {
        // With no application stored in the holder, the result is false.
        ApplicationHolder.application ?: return false
        return try {
            PartnerApplication::class.isInstance(ApplicationHolder.application)
        } catch (e: ClassNotFoundException) {
            false
        }
    }
