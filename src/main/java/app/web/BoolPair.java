/*
 * Immutable holder for two boolean flags, each set once in the constructor.
 */
package app.web;

public final class BoolPair {

    public final boolean first;

    public final boolean second;

    public BoolPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
