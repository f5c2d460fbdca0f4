package unnamed

/**
 * The state type of the screen whose events EmitSuspendLambda emits (the name ScreenState also stands for the
 * text field's ScreenState; EmitSuspendLambda imports this one as ScreenState). Nothing reads it.
 */
class EventsScreenState
