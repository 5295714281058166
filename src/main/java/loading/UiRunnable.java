package loading;

/**
 * Puts the load progress (0 to 1) on the progress bar; run on the UI thread.
 */
public final class UiRunnable implements Runnable {
    public final LoadingFragment fragment;
    public final float progress;

    public UiRunnable(LoadingFragment fragment, float progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        fragment.progressBar.setProgress((int) (progress * fragment.progressBar.getMax()));
    }
}
