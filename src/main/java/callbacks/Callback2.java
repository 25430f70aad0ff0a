package callbacks;

/**
 * A tap on a highlighted link text.
 */
public interface Callback2 {
    void onLinkClick(String text);
}
