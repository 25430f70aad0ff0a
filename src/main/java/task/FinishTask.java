package task;

/**
 * A step run once a WeChat payment is confirmed or its entry screen is done.
 */
public abstract class FinishTask {

    public abstract void execute();
}
