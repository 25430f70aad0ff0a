package span;

/**
 * A piece of text to highlight in the given colour.
 */
public final class ColorSpan {
    public final String text;
    public final int color;

    public ColorSpan(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
