/*
 * Callback reporting success, an error with its exception, or progress updates.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess();

    void onError(Exception exception);

    void onProgress(ProgressUpdate progress);
}
