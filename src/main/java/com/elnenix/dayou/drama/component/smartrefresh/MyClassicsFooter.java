package com.elnenix.dayou.drama.component.smartrefresh;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import app.constant.RefreshState;
import app.constant.SpinnerStyle;

import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import app.arrow.ArrowDrawable;
import app.progress.ProgressDrawable;
import app.pay.DisplayUtil;

public class MyClassicsFooter extends ClassicsAbstract<MyClassicsFooter> implements RefreshFooter {
    public boolean noMoreData = false;
    public final String pullingText;
    public final String releaseText;
    public final String loadingText;
    public final String refreshingText;
    public final String finishText;
    public final String failedText;
    public final String nothingText;

    public MyClassicsFooter(Context context) {
        this(context, null);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.view_classics_footer, this);

        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        e = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        f = progressView;
        d = (TextView) findViewById(R.id.srl_classics_title);
        // The attributes below are read by raw index. Each number must match that attribute's
        // position in this styleable array, or a different attribute is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smart.refresh.footer.classics.R.styleable.a);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Arrow and progress share one right margin, 20dp by default.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, DisplayUtil.dpToPx(20.0F));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after 3 and 6, so when it is set it overrides the sizes of both the
        // arrow and the progress view.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        m = ta.getInt(8, m);
        // Keeps the current b when the attribute is absent. An index outside the values array
        // throws.
        b = SpinnerStyle.values[ta.getInt(1, b.ordinal)];

        // A drawable from the attributes wins. A default is created only when the inflated layout
        // supplied none.
        if (ta.hasValue(2)) {
            arrowView.setImageDrawable(ta.getDrawable(2));
        } else if (arrowView.getDrawable() == null) {
            h = new ArrowDrawable();
            h.setColor(0xff666666);
            arrowView.setImageDrawable(h);
        }
        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else if (progressView.getDrawable() == null) {
            i = new ProgressDrawable();
            i.setColor(0xff666666);
            progressView.setImageDrawable(i);
        }
        if (ta.hasValue(17)) {
            d.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, DisplayUtil.dpToPx(16.0F)));
        }
        if (ta.hasValue(9)) {
            k(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            j(ta.getColor(0, 0));
        }

        // The fields are final, so each must be assigned exactly once here. Attribute strings
        // override the resource defaults.
        if (ta.hasValue(14)) { pullingText = ta.getString(14); } else { pullingText = context.getString(R.string.srl_footer_pulling); }
        if (ta.hasValue(16)) { releaseText = ta.getString(16); } else { releaseText = context.getString(R.string.srl_footer_release); }
        if (ta.hasValue(12)) { loadingText = ta.getString(12); } else { loadingText = context.getString(R.string.srl_footer_loading); }
        if (ta.hasValue(15)) { refreshingText = ta.getString(15); } else { refreshingText = context.getString(R.string.srl_footer_refreshing); }
        if (ta.hasValue(11)) { finishText = ta.getString(11); } else { finishText = context.getString(R.string.srl_footer_finish); }
        if (ta.hasValue(10)) { failedText = ta.getString(10); } else { failedText = context.getString(R.string.srl_footer_failed); }
        if (ta.hasValue(13)) { nothingText = ta.getString(13); } else { nothingText = context.getString(R.string.srl_footer_nothing); }

        // Must come after the last read; ta can no longer be used after this.
        ta.recycle();

        progressView.animate().setInterpolator(null);

        // The layout preview shows the loading state with the arrow hidden. At runtime the footer
        // starts in the pulling state with the progress view hidden.
        d.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public final void b(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View mArrowView = e;
        if (!noMoreData) {
            // dispatch on the ordinal of the new refresh state
            switch (newState.ordinal()) {
                // The case numbers are RefreshState ordinals, so reordering that enum changes
                // which branch runs.
                case 0:
                    mArrowView.setVisibility(VISIBLE);
                // Case 0 has no break, so it also sets the pulling text and rotates the arrow to
                // 180.
                case 2:
                    d.setText(pullingText);
                    mArrowView.animate().rotation(180.0F);
                    break;
                case 6:
                    d.setText(releaseText);
                    mArrowView.animate().rotation(0.0F);
                    break;
                case 10:
                case 12:
                    mArrowView.setVisibility(GONE);
                    d.setText(loadingText);
                    break;
                case 11:
                    d.setText(refreshingText);
                    mArrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public final int c(RefreshLayout refreshLayout, boolean success) {
        // The super call runs first, so the text set here is the one that remains.
        super.c(refreshLayout, success);
        if (!noMoreData) {
            d.setText(success ? finishText : failedText);
            // m is returned only while more data may follow; otherwise the result is 0.
            return m;
        }
        return 0;
    }

    @Override
    public final boolean d(boolean noMoreData) {
        // Updates only on an actual change; the result is always true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View mArrowView = e;
            if (noMoreData) {
                d.setText(nothingText);
                d.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
            } else {
                d.setText(pullingText);
                // Leaving the no-more-data state hides the title.
                d.setVisibility(GONE);
                mArrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are applied only for FixedBehind; for every other style they are ignored.
        if (b == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
