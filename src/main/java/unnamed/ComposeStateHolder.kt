/*
 * Holds one TextFieldState4 instance, exposed as the read-only textFieldState.
 */
package unnamed

internal class ComposeStateHolder(val textFieldState: TextFieldState4)
