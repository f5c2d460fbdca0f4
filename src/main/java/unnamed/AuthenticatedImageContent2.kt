/*
 * Wraps the loading and error image contents in ComposableBlock instances created once, when the
 * object is initialized.
 */
package unnamed

object AuthenticatedImageContent2 {
    val loadingBlock: ComposableBlock = ComposableBlock(-940560804, false, AuthenticatedLoadingContent)

    val errorBlock: ComposableBlock = ComposableBlock(-1149012078, false, AuthenticatedErrorContent)
}
