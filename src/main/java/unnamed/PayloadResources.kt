package unnamed

/** What a PayloadFactory makes its Payload from; nothing reads a member of it. */
class PayloadResources
