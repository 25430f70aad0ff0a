package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.model.CommonResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import callback.ResponseCallback;

/** The app's HTTP client: api.base points every request at the stand-in; failures reach onError. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private final String[] answer = new String[1];

    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(CommonResp resp) {
            answer[0] = "ok " + resp.getData();
        }

        @Override
        public void onError(String msg) {
            answer[0] = "error " + msg;
        }
    };

    private String send(String url, Map params) {
        answer[0] = null;
        new HttpClient(RuntimeEnvironment.getApplication(), 5).get(url, params, callback);
        Host.until(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void placeholderHostsReachTheServerAndItsErrorsReachOnError() throws Exception {
        Host.server();
        assertTrue(send("https://www.drama.example/api/video/allType", new HashMap()).contains("推荐"));
        Map<String, Object> params = new HashMap<>();
        params.put("uid", 0);
        assertEquals("error 用户不存在", send("https://www.shortdrama.example/api/user/info", params));
        assertTrue(send("https://www.drama.example/api/no/such/path", new HashMap()).startsWith("error"));
    }

    @Test
    public void aReleasedClientDeliversNothing() throws Exception {
        Host.server();
        answer[0] = null;
        HttpClient client = new HttpClient(RuntimeEnvironment.getApplication(), 5);
        client.get("https://www.drama.example/api/video/allType", new HashMap(), callback);
        client.release();
        Host.run(1000);
        assertNull(answer[0]);
    }
}
