package app.ui;

/**
 * A screen whose stored values can be shown again.
 */
public interface ScreenController {
    void loadSettings();
}
