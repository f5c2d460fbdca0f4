package unnamed

/** What NewInstanceSupplier2 makes a new one of on each call; nothing reads its members. */
class NetworkStatusSampler
