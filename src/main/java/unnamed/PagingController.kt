package unnamed

/** The scope the pager's semantics actions launch their page animations in (SemanticsConfigurator). */
typealias PagingController = kotlinx.coroutines.CoroutineScope
