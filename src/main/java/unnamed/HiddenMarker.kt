/*
 * Hidden deprecated marker class that source code cannot reference directly.
 */
package unnamed

@Deprecated("Inserted into generated code and should not be used directly", level = DeprecationLevel.HIDDEN)
class HiddenMarker
