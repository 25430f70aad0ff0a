package callback;

import com.elnenix.dayou.drama.model.CommonResp;

/**
 * The reply of one HttpClient request, delivered on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(CommonResp resp);

    void onError(String msg);
}
