package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.model.AdConfigInfo;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.ConfigResp;
import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.pay.WxPayCallback;
import app.ui.callbacks.AdConfigCallback;
import app.ui.callbacks.PayConfigCallback;
import data.AppConfig;
import data.UserSession;
import util.StringUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class JsonUtilsTest {

    @Test
    public void listRepliesReachTheCachesTheCallbacksFill() {
        CommonResp packages = JsonUtils.fromJson(CommonResp.class, "{\"code\":200,\"msg\":\"ok\",\"data\":"
                + "{\"total\":2,\"page\":1,\"pageSize\":20,\"package_list_data\":["
                + "{\"id\":1,\"title\":\"月卡\",\"price_text\":\"¥19.9\",\"type\":1},{\"id\":2,\"title\":\"年卡\",\"type\":4}]}}");
        assertEquals(200, packages.getCode());
        new PayConfigCallback().onSuccess(packages);

        List<PayPackageInfo> cached = new UserSession(1).getPackages();
        assertEquals(2, cached.size());
        assertEquals("月卡", cached.get(0).getTitle());
        assertEquals("19.9", cached.get(0).getPriceByText());
        assertEquals(4, cached.get(1).getType());
        assertTrue((Long) new WxPayCallback("PAY_CONFIG").get(0L, "CONFIG_SAVE_TIME") > 0);

        new AdConfigCallback().onSuccess(JsonUtils.fromJson(CommonResp.class,
                "{\"code\":200,\"data\":{\"list\":[{\"ad_slot_type_v2\":3,\"ad_slot_id\":\"887\"}]}}"));
        ArrayList<AdConfigInfo> slots = StringUtils.parseList(AdConfigInfo.class, new WxPayCallback("AD_CONFIG").getString("AD_CONFIG"));
        assertEquals(3, slots.get(0).getAd_slot_type_v2());
        assertEquals("887", slots.get(0).getAd_slot_id());

        CommonResp.PageInfo page = JsonUtils.fromJson(CommonResp.PageInfo.class, "{\"total\":45,\"page\":2,\"pageSize\":20,\"list\":[]}");
        assertTrue(page.hasMore());
        assertEquals("[]", page.getList());
    }

    @Test
    public void nestedModelsListsDefaultsAndBadText() {
        new WxPayCallback("CONFIG").put("{\"launch_limit\":2,\"pay_type\":1,\"top_banner\":{\"cover\":\"http://x/b.png\"},"
                + "\"deal_list\":[{\"label\":\"payment_deal\",\"value\":\"http://x/pay\"}],\"custom\":{\"mobile\":\"10086\"}}", "CONFIG");
        AppConfig config = new AppConfig();
        ConfigResp resp = config.getConfig();
        assertEquals("http://x/b.png", config.getBannerUrl());
        assertEquals("http://x/pay", resp.getPaymentUrl());
        assertEquals("10086", resp.getCustom().getMobile());
        assertTrue(resp.isShowSplashAD(3));
        assertTrue(config.isAliEnabled() && !config.isWechatEnabled());
        assertEquals("右下", config.getCurrentPackage().getPosition());

        UserInfo user = JsonUtils.fromJson(UserInfo.class, "{\"id\":\"7\",\"nickname\":null}");
        assertEquals(7, user.getId());
        assertEquals(1, user.getShow_flash_sale());

        List<String> history = Arrays.asList("甜宠", "逆袭");
        assertEquals(history, StringUtils.parseList(String.class, JsonUtils.toJson(history)));

        assertNull(JsonUtils.fromJson(UserInfo.class, "<html>"));
        assertNull(JsonUtils.fromJson(UserInfo.class, ""));
        assertTrue(StringUtils.parseList(PayPackageInfo.class, "{\"a\":1}").isEmpty());
    }
}
