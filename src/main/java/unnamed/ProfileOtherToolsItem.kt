package unnamed

/** One "other tools" link of the profile overview as the network sends it. */
typealias ProfileOtherToolsItem = ProfileOverviewOtherToolsItemRemote
