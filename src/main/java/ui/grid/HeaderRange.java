package ui.grid;

/**
 * A range of continuous header values from {@link #start} to {@link #end}. A header is labeled by
 * {@link #labels} when they are set, otherwise by {@link #format} applied to its value.
 */
public final class HeaderRange {
    public String format;
    public CharSequence[] labels;
    /**
     * Both bounds are inclusive: start 0, end 9 gives ten headers.
     */
    public int start;
    public int end;
    public int offset;
}
