package unnamed

/** What a PayloadFactory makes and a TimedPayload carries; nothing reads a member of it. */
class Payload
