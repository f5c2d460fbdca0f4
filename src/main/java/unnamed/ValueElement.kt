/*
 * Plain name and value pair; the value may be null.
 */
package unnamed

data class ValueElement(val name:String,val value:Any?)
