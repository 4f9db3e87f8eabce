/*
 * Callback contract for a task's start, float progress updates and stop.
 */
package app.ui.callback;

public interface ProgressListener {
    void onStart();
    void onProgress(float progress);
    void onStop();
}
