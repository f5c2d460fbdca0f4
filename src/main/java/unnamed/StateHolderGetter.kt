package unnamed

class StateHolderGetter(
    private val holder: MutableValue<*>
) : () -> Fs3 {
    override fun invoke(): Fs3 {
        // Reads the current value on each call; the cast throws unless it is an Fs3.
        return holder.value as Fs3
    }
}
