/*
 * Wraps a string callback so each call forwards "Yes", ignoring its argument.
 */
package unnamed

        class YesAnswerHandler(val handler: (String) -> Unit) : (String) -> Unit {
            override fun invoke(it: String) {
                handler("Yes")
            }
        }
