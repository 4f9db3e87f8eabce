/*
 * Describes one piece of text to colour, the colour to use, and where the piece occurs.
 */
package span;

/** A coloured piece of text and the offsets where it starts in the built text. */
public class ColorSpanText {
    public String text;
    public int color;
    /**
     * The constructor doesn't set this, so it stays null until it is filled in.
     */
    public int[] positions;

    public ColorSpanText(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
