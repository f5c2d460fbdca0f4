package unnamed

internal class DraftTextSyncer(private val composer: UserInputBinder) {

    suspend fun sync() {
        composer.viewModel.draftText.collectValues {
            val currentText = composer.userInputField.text.toString()
            // Writing only on a real change keeps the cursor in place and avoids re-firing text
            // watchers.
            if (currentText != it) {
                composer.userInputField.setText(it)
            }
        }
    }

}
