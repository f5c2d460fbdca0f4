package unnamed

/** Takes a visibility value (SwitchLambda3's kind 0 sets it to 1). */
fun interface ScopeOwner {
    fun setVisible(visible: Int)
}
