/*
 * Takes the express ads loaded for the home list and passes them to the fragment. A non-empty
 * result becomes the fragment's adList. Each ad then gets an interaction listener and a dislike
 * callback tied to the fragment's activity, and is rendered. Load errors are only logged with
 * their code and message.
 */
package home;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elnenix.dayou.drama.ui.home.HomeListFragment;

import util.AppLogger;

import java.util.Iterator;
import java.util.List;

public final class HomeListAdLoader implements TTAdNative.NativeExpressAdListener {
    public final HomeListFragment fragment;

    public HomeListAdLoader(HomeListFragment homeListFragment) {
        this.fragment = homeListFragment;
    }

    @Override
    public final void onError(int i, String str) {
        AppLogger.log("code:" + i + ",msg:" + str);
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        HomeListFragment homeListFragment = this.fragment;
        if (list != null && !list.isEmpty()) {
            homeListFragment.adList = list;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) it.next();
                // The listeners are attached before render() is called, so a render or dislike
                // callback for this ad finds them in place.
                tTNativeExpressAd.setExpressInteractionListener(new AdInteractionListener(this, tTNativeExpressAd));
                tTNativeExpressAd.setDislikeCallback(homeListFragment.getActivity(), new AdDislikeListener(this, tTNativeExpressAd));
                tTNativeExpressAd.render();
            }
        }
    }
}
