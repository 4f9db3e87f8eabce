/*
 * One found match: its resolved text, its start offset and its exclusive end offset.
 */
package app.text;

public final class MatchRange {
    public int end;
    public String text;
    public int start;
}
