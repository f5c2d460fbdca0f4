/*
 * Contract with one method that takes an Int, three callbacks and a ComposeContent.
 */
package unnamed

internal interface AnimationLauncher {
    fun launchAnimation(
        shareUrl: Int,
        isAppInstalled: (Any) -> Any,
        number: (Any, Any) -> Any,
        shareContent: (Any) -> Any,
        content: ComposeContent
    )
}
