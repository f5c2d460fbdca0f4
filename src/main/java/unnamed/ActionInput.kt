package unnamed

/** The argument GetClassAction's callbacks receive; nothing reads a member of it. */
class ActionInput
