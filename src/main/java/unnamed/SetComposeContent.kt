package unnamed

import androidx.compose.runtime.Composable

/** The top-level form that the activities call: ComposeViewInstaller installs the content. */
fun HostActivity.setComposeContent(content: @Composable () -> Unit) =
    with(ComposeViewInstaller) { setComposeContent(content) }
