package app.work.ids;

/**
 * Holds one value.
 */
public class ValueBox {
    public Object value;
}
