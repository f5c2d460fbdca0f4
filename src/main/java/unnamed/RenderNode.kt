package unnamed

/** The platform's hardware render node (API 29+), for the files of this package that name it without an import. */
typealias RenderNode = android.graphics.RenderNode
