/*
 * Immutable pair of a tag string and a label string, both set once.
 */
package app.work.ids;

public final class TaggedValue {
    public final String tag;
    public final String label;

    public TaggedValue(String tag, String label) {
        this.tag = tag;
        this.label = label;
    }
}
