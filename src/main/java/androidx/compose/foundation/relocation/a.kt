@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of BringIntoViewRequester.kt. */
object a {
    /** bringIntoViewRequester. */
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
