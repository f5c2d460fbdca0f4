package unnamed

data class SignUpLocal(
  val signUpUrl: String,
  val content: List<String>,
) {
  /**
   * Overrides the generated toString to print the label PrimeSignUpLocal.
   */
  override fun toString(): String = "PrimeSignUpLocal(signUpUrl=$signUpUrl, content=$content)"
}
