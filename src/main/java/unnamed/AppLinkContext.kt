package unnamed

/** Where an app link was fired from (DefaultAppLinkContext, WebViewAppLinkContext): an AppLink's page controller. */
typealias AppLinkContext = PageController

/** The source the link was fired from (the context's [PageController.pageState]). */
val AppLinkContext.source: LinkSource
    get() = pageState

/** [source] as a function, as the link checks call it. */
fun AppLinkContext.source(): LinkSource = pageState

/** [source] under the name the lessons link check calls it (LessonsAppLink). */
fun AppLinkContext.linkSource(): LinkSource = pageState
