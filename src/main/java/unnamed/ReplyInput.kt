package unnamed

/** A reply action's remote input (result key, extras, allowed data types): [RemoteInputData] under the name the mover's chat notification gives it. */
typealias ReplyInput = RemoteInputData
