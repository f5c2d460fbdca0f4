package unnamed

/** Lost name of the scope that endRestartGroup gives (its `d` takes the restart lambda), for the hand-compiled callers. */
typealias Yg3 = RestartScope
