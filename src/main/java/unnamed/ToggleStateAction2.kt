package unnamed

private class ToggleStateAction2(private val state: MutableValue<Boolean>, private val animatable: Animatable2) : () -> Unit {
	override fun invoke() {
		// The flag is set after every flip and never cleared here.
		state.value = !state.value
		animatable.wasToggled = true
	}
}
