package unnamed

/** An action's code, as NoOpValueConsumer accepts it; nothing reads its members. */
class ActionCode
