// Stand-in for OkGo's job that runs one piece of work.
package async;

public abstract class RunnableJob extends AsyncJob {
    public abstract void execute() throws Throwable;
}
