package unnamed

/** The draw scope a vector node draws into (VectorGroup2 overrides Observable2.onEvent with a [DrawScope]). */
typealias RenderScope = DrawScope
