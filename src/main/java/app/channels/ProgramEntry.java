package app.channels;

/**
 * Times are epoch milliseconds passed to Date and must be non-null before display.
 */
public final class ProgramEntry {
    public int id;
    public Long startTime;
    public Long endTime;
    public String title;
    public String category;
    public String description;
    public String epgImageUrl;
}
