// Stand-in for OkGo's background job: its listener, tag and finish step.
package async;

import result.HttpResult;

public class AsyncJob {
    public interface Listener {
        void onStart();

        void onFailure(HttpResult result);
    }

    public Listener listener;
    public Object tag;

    public void finish() {
    }
}
