package unnamed

/** True when [input] has content (not empty), the plainest check the contact flow needs before it navigates. */
fun isValidInput(input: String): Boolean = input.isNotEmpty()
