package task;

import android.view.ViewGroup;

import com.elnenix.dayou.drama.databinding.ItemDramaPagerBinding;
import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.dp.DramaDetailFragment;
import com.elnenix.dayou.drama.ui.dp.DramaDrawAdapter;
import com.elnenix.dayou.drama.ui.dp.DramaDrawFragment;
import com.elnenix.videoplayer.CommonVideoController;

import app.preload.PreloadManager;
import format.FileSizeFormatter;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays a pager page: puts the fragment's one player on the page, under its prepare view, and
 * starts the page's video (from the cache when it is there). Code 1: DramaDetailFragment (the
 * page's item is the episode url), code 2: DramaDrawFragment (the item is a drama, episode 1).
 */
public final class PlayPageTask implements Runnable {
    public final Object fragment;
    public final int index;
    public final int code;

    public PlayPageTask(Object fragment, int index, int code) {
        this.fragment = fragment;
        this.index = index;
        this.code = code;
    }

    @Override
    public void run() {
        ItemDramaPagerBinding page;
        String url;
        ViewGroup player;
        CommonVideoController controller;
        VideoView videoView;
        PreloadManager pageCache;
        FileSizeFormatter helper;
        int playIndex;
        if (code == 1) {
            DramaDetailFragment f = (DramaDetailFragment) fragment;
            page = (ItemDramaPagerBinding) f.adapter.bindings.get(index);
            if (page == null) return;
            url = (String) f.adapter.getItem(index);
            player = f.player;
            controller = f.player.controller;
            videoView = f.player.videoView;
            pageCache = f.pageCache;
            helper = f.pageUnlockHelper;
            playIndex = f.playIndex;
        } else {
            DramaDrawFragment f = (DramaDrawFragment) fragment;
            page = (ItemDramaPagerBinding) f.adapter.bindings.get(index);
            if (page == null) return;
            url = DramaDrawAdapter.buildVideoUrl((DramaInfo) f.adapter.getItem(index));
            player = f.player;
            controller = f.player.controller;
            videoView = f.player.videoView;
            pageCache = f.pageCache;
            helper = f.pageUnlockHelper;
            playIndex = f.playIndex;
        }
        if (player.getParent() != null) ((ViewGroup) player.getParent()).removeView(player);
        page.contentLayout.addView(player, 0);
        // The player drops a prepare view that release() left behind, so it is added each time.
        controller.addControlComponent(page.prepareView, true);
        videoView.setUrl(pageCache.getCachedUrl(url));
        videoView.start();
        helper.onChanged(playIndex);
    }
}
