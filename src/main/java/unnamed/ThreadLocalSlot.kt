package unnamed

/** One value per thread (the profile event holders' slot, read and set from Java): null until set on that thread. */
class ThreadLocalSlot<T> : ThreadLocal<T>()
