/*
 * Callbacks for start, pause, cancel and stop, plus seek and progress, which carry a Long
 * position.
 */
package unnamed

public interface ProgressListener {

  public fun onStart()

  public fun onSeek(position: Long)

  public fun onPause()

  public fun onCancel()

  public fun onStop()

  public fun onProgress(position: Long)
}
