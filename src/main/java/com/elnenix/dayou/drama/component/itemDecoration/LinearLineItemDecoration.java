package com.elnenix.dayou.drama.component.itemDecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pay.DisplayUtil;

/**
 * 竖向布局的Item中间上下有间隔，首尾没有间隔
 */
public class LinearLineItemDecoration extends RecyclerView.ItemDecoration {


    public final int dividerColor = Color.parseColor("#f2f2f2");
    public final int backgroundColor = Color.parseColor("#ffffff");
    public final int dividerHeight = DisplayUtil.dpToPx(0.5F);
    public final int leftInset = DisplayUtil.dpToPx(15.0F);
    public final int rightInset = DisplayUtil.dpToPx(15.0F);

    public Paint dividerPaint = new Paint();

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);//获取View的位置
        //末尾不做处理
        if (childAdapterPosition != parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight);//只设置底部的区域
        } else {
            outRect.set(0, 0, 0, 0);//末尾不做处理
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Draws after the children, so the line sits on top of content. It is drawn below every
        // attached child, including the last, which reserved no space for it.
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + dividerHeight;

            // With both insets at 15dp this is false, so the else branch paints the full line and
            // then covers its two ends with the background color.
            boolean needFrame = leftInset == 0 & rightInset == 0;

            if (needFrame) {
                dividerPaint.setColor(dividerColor);
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            } else {
                //画分割线
                dividerPaint.setColor(dividerColor);
                canvas.drawRect(left, top, right, bottom, dividerPaint);
                //画两侧的insets
                dividerPaint.setColor(backgroundColor);
                // Both covers lie inside the padding: the left starts at the padded left edge, the
                // right ends at the padded right edge.
                canvas.drawRect(left, top, left + leftInset, bottom, dividerPaint);
                canvas.drawRect(right - rightInset, top, right, bottom, dividerPaint);
            }


        }
    }


}
