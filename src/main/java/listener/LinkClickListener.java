package listener;

/**
 * A tap on a highlighted link text.
 */
public interface LinkClickListener {
    void onLinkClick(String text);
}
