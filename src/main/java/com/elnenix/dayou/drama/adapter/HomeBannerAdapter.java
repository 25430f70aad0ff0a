package com.elnenix.dayou.drama.adapter;

import util.ImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.elnenix.dayou.drama.model.HomeBannerInfo;

import java.util.List;

import home.HomeRecommendClickListener;

/**
 * Home banner pages showing each cover. A tap on an ad banner reports code 1, on a drama banner
 * code 0 with its vid.
 */
public class HomeBannerAdapter extends BannerImageAdapter<HomeBannerInfo> {
    public HomeBannerAdapter(List<HomeBannerInfo> banners, HomeRecommendClickListener listener) {
        super(banners);
        setOnBannerListener((info, position) -> listener.onEvent(info.isAD() ? 1 : 0, new Object[]{info.vid}));
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerInfo info, int position, int size) {
        ImageLoader.load(info.cover, holder.itemView.getContext(), holder.imageView);
    }
}
