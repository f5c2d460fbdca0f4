package unnamed

/** The receiver [UnitLambda2] takes and ignores; nothing of it is read. */
interface LambdaReceiver
