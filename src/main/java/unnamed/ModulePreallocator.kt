package unnamed

/** What ProviderSupplier2 hands out, a new one per call; nothing reads a member of it. */
class ModulePreallocator
