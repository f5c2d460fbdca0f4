/*
 * Holds an immutable snapshot of an in-app update install state from Play Core. Its accessors
 * return values fixed at construction. Equality and hashing use all five fields.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {
  public final int installStatus;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  public final int installErrorCode;
  public final String packageName;

  public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload,
      int installErrorCode, String packageName) {
    this.installStatus = installStatus;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.installErrorCode = installErrorCode;
    // A null package name is rejected here, so equals and hashCode can call packageName methods
    // without a null check.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
  }

  @Override
  public final long bytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public final int installErrorCode() {
    return installErrorCode;
  }

  @Override
  public final int installStatus() {
    return installStatus;
  }

  @Override
  public final String packageName() {
    return packageName;
  }

  @Override
  public final long totalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // It compares through the InstallState accessors, so it can equal any InstallState
    // implementation with the same five values.
    if (o instanceof InstallState) {
      InstallState state = (InstallState) o;
      int otherStatus = state.installStatus();
      if (installStatus == otherStatus && bytesDownloaded == state.bytesDownloaded()
          && totalBytesToDownload == state.totalBytesToDownload()
          && installErrorCode == state.installErrorCode() && packageName.equals(state.packageName())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = installStatus ^ 0xf4243;
    long downloaded = this.bytesDownloaded;
    long total = this.totalBytesToDownload;
    // Each field is XORed into the running value, which is then multiplied by 1000003. A long is
    // folded by XORing its high and low halves; for bytesDownloaded = 2^32 + 5, the result is
    // (2^32 + 5) ^ 1, truncated to 4.
    return (((h * 1000003 ^ (int) (downloaded ^ downloaded >>> 32)) * 1000003 ^ (int) (total >>> 32 ^ total))
        * 1000003 ^ installErrorCode) * 1000003 ^ packageName.hashCode();
  }

  @Override
  public final String toString() {
    // Each of the five fields appears with its name.
    return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded
        + ", totalBytesToDownload=" + totalBytesToDownload + ", installErrorCode=" + installErrorCode
        + ", packageName=" + packageName + "}";
  }
}
