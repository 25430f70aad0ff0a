package listener;

/**
 * A one-shot event with its values.
 */
public interface Listener {
    void onEvent(Object[] args);
}
