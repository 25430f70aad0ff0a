// Stand-in for Glide's executor thread factory settings.
package executor;

public class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
    public Object throwableStrategy;
}
