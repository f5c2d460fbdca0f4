/*
 * Builds an ImeSessionHolder for a given scope owner from a Compose view and its text input
 * service. The file-level suppressions let it reach AndroidComposeView members that are not
 * otherwise visible from here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView

private class TextInputSessionFactory(
    private val view: AndroidComposeView
) : (CoroutineScopeOwner) -> ImeSessionHolder {
    override fun invoke(coroutineScope: CoroutineScopeOwner): ImeSessionHolder {
        return ImeSessionHolder(
            view,
            view.textInputService,
            coroutineScope
        )
    }
}
