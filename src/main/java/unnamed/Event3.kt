package unnamed

/** The inbox filter run's state ([InboxViewModel2.state]): a new one marks a run that starts from an empty update. */
class Event3
