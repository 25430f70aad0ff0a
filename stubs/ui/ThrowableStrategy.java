// Stand-in for Glide's executor error policy: 2 ignore, 3 log, else rethrow.
package ui;

public class ThrowableStrategy {
    public int mode;
}
