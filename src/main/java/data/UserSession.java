package data;

import com.elnenix.dayou.drama.model.PayPackageInfo;
import com.elnenix.dayou.drama.model.UserInfo;

import java.util.ArrayList;

import app.util.KeyValueStore;
import json.JsonUtils;
import util.StringUtils;

/**
 * The signed-in user (mode 0, ACCOUNT), the cached pay packages (mode 1, PAY_CONFIG) or the search
 * history (mode 2, SEARCH). Nothing is kept in memory: every call reads the store again, so a write
 * made elsewhere is seen at once.
 */
public final class UserSession {
    public final KeyValueStore store;

    public UserSession(int mode) {
        store = new KeyValueStore(mode == 0 ? "ACCOUNT" : mode == 1 ? "PAY_CONFIG" : "SEARCH");
    }

    /**
     * Null when no user is saved.
     */
    public final UserInfo getUserInfo() {
        return JsonUtils.fromJson(UserInfo.class, store.getString("ACCOUNT"));
    }

    public final boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * 0 when logged out.
     */
    public final int getUid() {
        UserInfo info = getUserInfo();
        return info == null ? 0 : info.getId();
    }

    public final boolean isVip() {
        UserInfo info = getUserInfo();
        return info != null && info.isVip();
    }

    public final boolean isAdFree() {
        return isVip();
    }

    public final boolean isNewUser() {
        return isVip();
    }

    public final boolean isInReview() {
        return false;
    }

    public final boolean isMemberEnabled() {
        return !isInReview();
    }

    public final String getUsername() {
        UserInfo info = getUserInfo();
        return info == null ? "" : info.getNickname();
    }

    public final void save(UserInfo info) {
        store.put(JsonUtils.toJson(info), "ACCOUNT");
    }

    public final boolean isAutoDone() {
        return (Boolean) store.get(Boolean.FALSE, "AutoDone");
    }

    public final void setAutoDone() {
        store.put(Boolean.TRUE, "AutoDone");
    }

    /**
     * Mode 1: the cached package list, empty when none is cached.
     */
    public final ArrayList<PayPackageInfo> getPackages() {
        return StringUtils.parseList(PayPackageInfo.class, store.getString("PAY_CONFIG"));
    }

    public final void setPackages(String json) {
        store.put(json, "PAY_CONFIG");
    }
}
