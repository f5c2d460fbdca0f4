package unnamed

/** Whether a web page's files are being loaded (a loading dialog shows) or not (NONE). */
enum class LoadingFilesState {
    NONE,
    LOADING,
}
