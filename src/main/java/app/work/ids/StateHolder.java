package app.work.ids;

/**
 * A pair of values read by a selection-error handler.
 */
public class StateHolder {
    public Object primary;
    public Object secondary;
}
