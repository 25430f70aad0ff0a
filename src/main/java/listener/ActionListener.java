package listener;

/**
 * An adapter's item action; args[0] is the item (or its position for package lists).
 */
public interface ActionListener {
    void onAction(Object[] args);
}
