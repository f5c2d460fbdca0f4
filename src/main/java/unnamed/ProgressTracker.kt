package unnamed

/**
 * Tracks progress on the details view; [Target] is what a progress update is reported for
 * (DetailsListener.onProgressChanged). Nothing reads members of either.
 */
interface ProgressTracker {
    interface Target
}
