/*
 * Footer view for a pull-to-load list that shows a title label beside an arrow and a progress
 * image. The constructor inflates the footer layout and binds its views to the base class's view
 * fields. It then reads XML attributes for sizes, drawables, colors and seven labels, using string
 * resources when a label is absent. After that, onStateChanged picks the label and arrow rotation
 * for each new state, and onFinish shows success or failure. setNoMoreData switches to the nothing
 * label and blocks those updates until it is cleared.
 */
package com.elnenix.dayou.drama.component.smartrefresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.lelemao.duoxl.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import app.arrow.ArrowDrawable;
import app.progress.ProgressDrawable;
import app.pay.DisplayUtil;

public class MyClassicsFooter extends ClassicsAbstract<MyClassicsFooter> implements RefreshFooter {
    /**
     * While true, onStateChanged changes nothing and onFinish leaves the title alone and returns
     * 0; only setNoMoreData changes it.
     */
    public boolean noMoreData = false;
    /**
     * Labels are set once in the constructor, each from its XML attribute or else from the
     * matching string resource.
     */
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
        // Inflates the footer layout into this view. The base class's arrow, progress and title
        // fields must be bound from it before the attributes below are applied to them.
        View.inflate(context, R.layout.view_classics_footer, this);

        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        mArrowView = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        mTitleText = findViewById(R.id.srl_classics_title);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // Arrow and progress share one right margin, 20dp unless set, and each size falls back to
        // the size already in the layout.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, DisplayUtil.dpToPx(20.0F));
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        // srlDrawableSize is read after the arrow and progress sizes, so when it is set it
        // overrides the sizes of both the arrow and the progress view.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);
        // The finish delay keeps the base class's value when the attribute is absent.
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // Keeps the current style when the attribute is absent. An index outside the values array
        // throws.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A drawable given in XML wins. Otherwise a default arrow in a fixed color is made, but
        // only when the layout left the view empty; the progress view below follows the same rule.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(mProgressDrawable);
        }
        // Title size and both colors change only when their attribute is present, and the text
        // size is applied in pixels.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, DisplayUtil.dpToPx(16.0F)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) { pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling); } else { pullingText = context.getString(R.string.srl_footer_pulling); }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) { releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease); } else { releaseText = context.getString(R.string.srl_footer_release); }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) { loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading); } else { loadingText = context.getString(R.string.srl_footer_loading); }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) { refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing); } else { refreshingText = context.getString(R.string.srl_footer_refreshing); }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) { finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish); } else { finishText = context.getString(R.string.srl_footer_finish); }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) { failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed); } else { failedText = context.getString(R.string.srl_footer_failed); }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) { nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing); } else { nothingText = context.getString(R.string.srl_footer_nothing); }

        // Recycled only after the last read, since a TypedArray can't be read once recycled.
        ta.recycle();

        progressView.animate().setInterpolator(null);

        // The layout editor preview shows the loading label with the progress view. At run time
        // the footer starts with the pull label and the arrow, with progress hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Skipped while noMoreData is set, so the nothing label stays.
        if (!noMoreData) {
            // dispatch on the ordinal of the new refresh state
            switch (newState.ordinal()) {
                case 0:
                    // There is no break, so this case falls through and also sets the pull label
                    // and turns the arrow to 180 degrees.
                    mArrowView.setVisibility(VISIBLE);
                case 2:
                    mTitleText.setText(pullingText);
                    mArrowView.animate().rotation(180.0F);
                    break;
                // Ordinal 6 shows the release label with the arrow turned back to 0. Ordinals 10
                // and 12 hide the arrow and show the loading label, and 11 shows the refreshing
                // label. Other ordinals leave the view as is.
                case 6:
                    mTitleText.setText(releaseText);
                    mArrowView.animate().rotation(0.0F);
                    break;
                case 10:
                case 12:
                    mArrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case 11:
                    mTitleText.setText(refreshingText);
                    mArrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        if (!noMoreData) {
            // The title shows the finish label on success and the failed label otherwise.
            mTitleText.setText(success ? finishText : failedText);
            // The finish duration is returned only while more data may follow; otherwise 0.
            return mFinishDuration;
        }
        return 0;
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a change: true shows the nothing label and hides the arrow, and false
        // restores the pull label and the arrow. The progress view isn't touched, and true is
        // returned either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                mTitleText.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                mTitleText.setVisibility(VISIBLE);
                mArrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are forwarded to the base class only for the FixedBehind spinner style, and any
        // other style ignores the call.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
