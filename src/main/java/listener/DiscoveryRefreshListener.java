/*
 * Acts as the pull-to-refresh listener and as the reply callback for the random-video request.
 * onRefresh sends the request with itself as callback, and onSuccess stores the parsed dramas on
 * the fragment and installs a fresh DramaDrawFragment. Load-more goes through the fragment's own
 * loadRandomVideo(true).
 */
package listener;

import android.os.Bundle;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;

import java.util.HashMap;

import app.drama.callback.DramaTask;
import callback.ResponseCallback;
import refresh.RefreshLoadListener;
import toast.ToastUtils;
import util.StringUtils;

/**
 * Builds the Discovery feed from the random-video reply: a DramaDrawFragment with a page per
 * drama in the fragment's content view.
 */
public final class DiscoveryRefreshListener implements ResponseCallback, RefreshLoadListener {
    public final DiscoveryFragment fragment;

    public DiscoveryRefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResp resp) {
        // A reply that arrives after the fragment's view is gone is dropped, since the transaction
        // below needs content_view.
        if (!fragment.viewCreated) return;
        fragment.dramas = StringUtils.parseList(DramaInfo.class, resp.getData());
        DramaDrawFragment drawFragment = new DramaDrawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Data", resp.getData());
        drawFragment.setArguments(bundle);
        drawFragment.pageUnlockHelper = new DramaTask(1, fragment);
        fragment.drawFragment = drawFragment;
        // replace drops the draw fragment of any earlier refresh, so each successful refresh
        // restarts the feed.
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.content_view, drawFragment).commit();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onRefresh() {
        fragment.httpClient.get("https://www.drama.example/api/v2/video/random", new HashMap<>(), this);
    }

    @Override
    public void onLoadMore() {
        fragment.loadRandomVideo(true);
    }
}
