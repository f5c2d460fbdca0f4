package unnamed

/** An inbox list entry (InboxListState's bound): its title and subtitle (the pair id that removeItem matches). */
typealias RequestItem = TextPair
