/*
 * Holds one TextFieldInputSession, fixed at construction, which may be null.
 */
package unnamed

class ComponentHolder(val component : TextFieldInputSession?){
}
