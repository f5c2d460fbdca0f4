package unnamed;

public interface ResultCallback2 {
    // The launch input: an Intent (the media gallery) or a FileChooserContract.Config (the camera capture).
    void onResult(Object result);
}
