package unnamed

/** The profile overview's "other_tools" section as the lessons overview response types it. */
typealias ProfileOtherToolsRemote = ProfileOverviewOtherToolsRemote
