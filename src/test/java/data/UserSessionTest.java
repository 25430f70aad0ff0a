package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.model.UserInfo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pay.WxPayCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserSessionTest {

    @Test
    public void storeReadsBackEachTypeAndDefaultsWhenAbsent() {
        WxPayCallback store = new WxPayCallback("CONFIG");
        assertEquals(0, store.get(0, "CloseCount"));
        assertEquals(Boolean.TRUE, store.get(Boolean.TRUE, "RecommendSwitch"));
        assertEquals("", store.getString("CONFIG"));

        store.put(3, "CloseCount");
        store.put(Boolean.FALSE, "RecommendSwitch");
        store.put(1700000000000L, "CONFIG_SAVE_TIME");
        store.put("{}", "CONFIG");

        WxPayCallback again = new WxPayCallback("CONFIG");
        assertEquals(3, again.get(0, "CloseCount"));
        assertEquals(Boolean.FALSE, again.get(Boolean.TRUE, "RecommendSwitch"));
        assertEquals(1700000000000L, again.get(0L, "CONFIG_SAVE_TIME"));
        assertEquals("{}", again.getString("CONFIG"));
        assertEquals(0, new WxPayCallback("PAY_CONFIG").get(0, "CloseCount"));
    }

    @Test
    public void loginAndVipFollowTheStoredAccount() {
        UserSession session = new UserSession(0);
        assertFalse(session.isLogin());
        assertFalse(session.isVip());
        assertEquals(0, session.getUid());

        UserInfo user = new UserInfo();
        user.setId(42);
        user.setType(2);
        user.setNickname("小明");
        session.save(user);

        UserSession other = new UserSession(0);
        assertTrue(other.isLogin());
        assertTrue(other.isVip());
        assertEquals(42, other.getUid());
        assertEquals("小明", other.getUsername());

        user.setType(1);
        other.save(user);
        assertFalse(session.isVip());
        assertTrue(session.isLogin());

        // Logout removes the account behind the session's back (HomeCallback).
        MMKV.mmkvWithID(session.store.mmkvId).removeValueForKey("ACCOUNT");
        assertFalse(session.isLogin());
        assertEquals(0, session.getUid());
    }
}
