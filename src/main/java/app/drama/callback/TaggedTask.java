package app.drama.callback;

import listener.AbstractCallback;

/**
 * Holds a type code and a value, both fixed at construction.
 */
public final class TaggedTask extends AbstractCallback {
    public final int type;
    public final Object value;

    public TaggedTask(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
