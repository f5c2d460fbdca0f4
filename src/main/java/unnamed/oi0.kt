package unnamed

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** androidx.browser's CustomTabsIntent under its lost name. */
typealias oi0 = CustomTabsIntent

/** Opens [uri] in the custom tab (launchUrl). */
fun oi0.launch(activity: Context, uri: Uri) = launchUrl(activity, uri)
