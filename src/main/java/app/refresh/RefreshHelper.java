/*
 * Drives a SmartRefreshLayout from outside and keeps all its state in the wrapped layout's
 * short-named fields. moveSpinner takes a new spinner value and stores it in b. While dragging it
 * switches the pull state, then shifts the content, and moves, resizes and notifies the header and
 * footer. setState maps a requested RefreshState onto the layout's q or setViceState, depending on
 * y0.isOpening and on n(B) or n(C). animateTo and setSpinnerOffset hand work to the layout's
 * animator and to its B0 and C0 fields, which moveSpinner reads back when deciding to redraw.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;


import app.refresh.style.RefreshState;
import app.refresh.style.SpinnerStyle;

public final class RefreshHelper {

    /**
     * The layout whose fields every method reads and writes; it is set once in the constructor and
     * never replaced.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Returns the animator that the layout's g builds for position, passing 0 and the layout's own
     * z and f; setState(None) uses this to bring a non-zero b back to 0.
     */
    public final ValueAnimator animateTo(int position) {
        SmartRefreshLayout layout = refreshLayout;
        return layout.g(position, 0, layout.z, layout.f);
    }

    /**
     * 1计算当前的百分比
     * 2处理状态
     * 3更新 spinner 位置
     * 4布局移动
     */
    public final void moveSpinner(int spinner, boolean changed) {
        // b keeps the last spinner value; the previous one is saved in tempSpinner before b is
        // overwritten, and later branches compare the two, so header and footer are moved and
        // notified only when the value really changed.
        SmartRefreshLayout layout = refreshLayout;
        // A repeated value is skipped unless the header or the footer, cast to SimpleComponent,
        // answers true to h(); a null component counts as false, so with both null any repeat
        // returns here.
        if (layout.b == spinner) {
            RefreshHeader component = layout.s0;
            if (component == null || !((SimpleComponent) component).h()) {
                RefreshFooter footer = layout.t0;
                if (footer == null || !((SimpleComponent) footer).h()) {
                    return;
                }
            }
        }

        // tempSpinner must be read before b is overwritten; it lets the content and progress
        // blocks still react when the spinner crosses zero, for example from 40 to -10.
        int tempSpinner = layout.b;
        layout.b = spinner;

        // Thresholds below 10 act as ratios of h0 (header) or j0 (footer); values of 10 or more
        // are used as absolute distances.
        float offsetMax = layout.q0;//允许上拉的最大距离
        final float percentOpenHeader = layout.p0;
        //拖动中根据位移切换状态
        if (changed && (layout.z0.isDragging || layout.z0.isOpening)) {
            // Example: p0 = 1.5 and h0 = 100 give hh = 150, so spinner 160 asks for
            // ReleaseToRefresh, while p0 = 150 is used as 150 directly.
            final float hh = percentOpenHeader < 10 ? layout.h0 * percentOpenHeader : percentOpenHeader;
            RefreshHelper rh = layout.x0;
            // Branch order matters: a large pull down wins first, then a pull up past the footer
            // threshold, then any pull up, then any pull down; spinner 0 changes no state, and the
            // footer states are skipped while T is true.
            if (spinner > hh) {
                // Keeps ReleaseToTwoLevel once reached, instead of falling back to
                // ReleaseToRefresh.
                if (layout.y0 != RefreshState.ReleaseToTwoLevel) {
                    rh.setState(RefreshState.ReleaseToRefresh);
                }
            } else if (-spinner > (offsetMax < 10 ? layout.j0 * offsetMax : offsetMax) && !layout.T) {
                rh.setState(RefreshState.ReleaseToLoad);
            } else if (spinner < 0 && !layout.T) {
                rh.setState(RefreshState.PullUpToLoad);
            } else if (spinner > 0) {
                rh.setState(RefreshState.PullDownToRefresh);
            }
        }

        //判断显示内容是否移动（需不需要移动）
        int offset = 0;
        boolean scrollWithSpinner = false;
        //内容视图存在时
        if (layout.u0 != null) {

            // When spinner is 0 both this block and the next one run and the second one wins;
            // either way offset ends at 0.
            if (spinner >= 0) {
                if (layout.o(layout.s0, layout.F)) {
                    offset = spinner;
                    scrollWithSpinner = true;
                } else if (tempSpinner < 0) {////正在上拉过程中就往上一直挤
                    offset = 0;
                    scrollWithSpinner = true;
                }
            }
            if (spinner <= 0) {
                if (layout.o(layout.t0, layout.G)) {
                    offset = spinner;
                    scrollWithSpinner = true;
                } else if (tempSpinner > 0) {////正在下拉过程中就往下一直拉
                    offset = 0;
                    scrollWithSpinner = true;
                }
            }
            // The content moves only when a branch above asked for it; u0.c gets the offset
            // together with s and t.
            if (scrollWithSpinner) {
                layout.u0.c(offset, layout.s, layout.t);
                // With T, U and H all set and a footer of style d on an n(C) side, the footer view
                // follows the content downward only, because Math.max clamps negative offsets to
                // 0.
                if (layout.T && layout.U && layout.H && layout.t0 instanceof RefreshFooter
                        && layout.t0.getSpinnerStyle() == SpinnerStyle.d
                        && layout.n(layout.C)) {
                    layout.t0.getView().setTranslationY(Math.max(0, offset));
                }
                // A redraw is requested only when a style-e component or a non-zero B0 or C0 from
                // setSpinnerOffset sits on the side matching the sign of the offset or of the
                // previous value.
                boolean isFooterBehind = (layout.D && layout.s0 instanceof RefreshHeader && layout.s0.getSpinnerStyle() == SpinnerStyle.e) || layout.B0 != 0;
                boolean isHeaderBehind = (layout.E && layout.t0 instanceof RefreshFooter && layout.t0.getSpinnerStyle() == SpinnerStyle.e) || layout.C0 != 0;
                if (isFooterBehind && (offset >= 0 || tempSpinner > 0) || isHeaderBehind && (offset <= 0 || tempSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }

        //下拉进度显示
        if ((spinner >= 0 || tempSpinner > 0) && layout.s0 != null) {
            // Clamping to 0 means that once the spinner crosses below zero, the header is told it
            // is fully closed rather than given a negative offset.
            int fixedOffset = Math.max(spinner, 0);
            int maxDragHeight = layout.h0;
            // Example: n0 = 1 with h0 = 200 gives headerHeight 200; headerPercent divides by a
            // threshold built the same way, so spinner 100 with p0 = 1 gives 0.5.
            final int headerHeight = (int) (layout.n0 < 10 ? layout.n0 * maxDragHeight : layout.n0);
            final float headerPercent = fixedOffset * 1.0f / (percentOpenHeader < 10 ? percentOpenHeader * maxDragHeight : percentOpenHeader);
            // Header updates run when n(B) holds, or while the state is RefreshFinish and the call
            // is not a drag change.
            if (layout.n(layout.B) || (layout.y0 == RefreshState.RefreshFinish && !changed)) {
                // Equal values get here only through the h() exception above, and then only the
                // i() callback below runs.
                if (tempSpinner != layout.b) {
                    if (layout.s0.getSpinnerStyle() == SpinnerStyle.d) {
                        // Style d simply translates the header by b; a redraw is added when B0 is
                        // non-zero, v0 exists and o(s0, F) is false.
                        layout.s0.getView().setTranslationY(layout.b);
                        if (layout.B0 != 0 && layout.v0 != null && !layout.o(layout.s0, layout.F)) {
                            layout.invalidate();
                        }
                    } else if (layout.s0.getSpinnerStyle().c) {
                        View headerView = layout.s0.getView();
                        ViewGroup.LayoutParams lallp = headerView.getLayoutParams();
                        // Headers without margin params fall back to the shared O0 params, so the
                        // margin reads below always have an object to read.
                        ViewGroup.MarginLayoutParams lp = lallp instanceof ViewGroup.MarginLayoutParams ?
                                (ViewGroup.MarginLayoutParams) lallp : SmartRefreshLayout.O0;
                        int left = lp.leftMargin;
                        int top = lp.topMargin + layout.l0;
                        // Re-measures the header to exactly b minus its vertical margins, clamped
                        // at 0, keeping its width; for example b = 120 with top margin 10 and
                        // bottom margin 5 gives height 105, laid out from topMargin + l0.
                        headerView.measure(
                                View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.b - lp.bottomMargin - lp.topMargin, 0), View.MeasureSpec.EXACTLY));
                        headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
                    }
                    // Reports the drag to the header with the percent, the clamped offset, h0 and
                    // the derived height.
                    layout.s0.f(changed, headerPercent, fixedOffset, maxDragHeight, headerHeight);
                }
                // On drag changes, a component whose h() is true also gets j as a fraction of the
                // layout width; a width of 0 is replaced by 1 as the divisor, and for example j =
                // 540 on a 1080-wide layout gives 0.5.
                if (changed && ((SimpleComponent) layout.s0).h()) {
                    int offsets = (int) layout.j;
                    int width = layout.getWidth();
                    float percent = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.s0).i(percent, offsets, width);
                }
            }
        }

        //上拉加载进度显示
        if ((spinner <= 0 || tempSpinner < 0) && layout.t0 != null) {
            // Mirrors the header block: negating the minimum turns an upward pull of -80 into a
            // positive 80, and a positive spinner into 0.
            int fixedOffset = -Math.min(spinner, 0);
            int maxDragHeight = layout.j0;
            // Footer sizes use j0 and o0 with the same below-10 ratio rule, and footerPercent
            // divides by the q0 threshold.
            final int footerHeight = (int) (layout.o0 < 10 ? layout.o0 * maxDragHeight : layout.o0);
            final float footerPercent = fixedOffset * 1.0f / (offsetMax < 10 ? offsetMax * maxDragHeight : offsetMax);
            // Runs when n(C) holds, or while the state is LoadFinish and the call is not a drag
            // change.
            if (layout.n(layout.C) || (layout.y0 == RefreshState.LoadFinish && !changed)) {
                if (tempSpinner != layout.b) {
                    // Style d translates the footer by b, which is negative here, so the footer
                    // moves up with the pull.
                    if (layout.t0.getSpinnerStyle() == SpinnerStyle.d) {
                        layout.t0.getView().setTranslationY(layout.b);
                        if (layout.C0 != 0 && layout.v0 != null && !layout.o(layout.t0, layout.G)) {
                            layout.invalidate();
                        }
                    } else if (layout.t0.getSpinnerStyle().c) {
                        View footerView = layout.t0.getView();
                        ViewGroup.LayoutParams lallp = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams lp = lallp instanceof ViewGroup.MarginLayoutParams ?
                                (ViewGroup.MarginLayoutParams) lallp : SmartRefreshLayout.O0;
                        int left = lp.leftMargin;
                        int top = lp.topMargin;
                        // The footer is anchored at the bottom: its bottom edge is topMargin plus
                        // the layout's measured height minus m0, and its new height of -b minus
                        // the margins is laid out upward from there.
                        int bottom = top + layout.getMeasuredHeight() - layout.m0;
                        footerView.measure(
                                View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b - lp.bottomMargin - lp.topMargin, 0), View.MeasureSpec.EXACTLY));
                        footerView.layout(left, bottom - footerView.getMeasuredHeight(), left + footerView.getMeasuredWidth(), bottom);
                    }
                    ((SimpleComponent) layout.t0).f(changed, footerPercent, fixedOffset, maxDragHeight, footerHeight);
                }
                // Same width-relative callback as for the header, with the same guard against a
                // zero width.
                if (changed && ((SimpleComponent) layout.t0).h()) {
                    int offsets = (int) layout.j;
                    int width = layout.getWidth();
                    float percent = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.t0).i(percent, offsets, width);
                }
            }
        }

    }

    /**
     * Creates the shared Paint v0 lazily on the first non-zero offset. The offset goes to B0 for
     * the header s0 or to C0 for the footer t0 and is ignored for any other component; moveSpinner
     * tests these values when deciding to invalidate. who must be non-null, since equals is called
     * on it.
     */
    public final void setSpinnerOffset(RefreshComponent who, int offset) {
        SmartRefreshLayout layout = refreshLayout;
        if (layout.v0 == null && offset != 0) {
            layout.v0 = new Paint();
        }
        if (who.equals(layout.s0)) {
            layout.B0 = offset;
        } else if (who.equals(layout.t0)) {
            layout.C0 = offset;
        }
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RefreshHelper(SmartRefreshLayout layout) {
        refreshLayout = layout;
    }

    /**
     * Header-side states are applied with q only while y0 is not opening and n(B) holds; otherwise
     * they are passed to setViceState.
     */
    public final void setState(RefreshState refreshState) {
        switch (refreshState) {
            case ReleaseToTwoLevel:
                if (!refreshLayout.y0.isOpening && refreshLayout.n(refreshLayout.B)) {
                    refreshLayout.q(RefreshState.ReleaseToTwoLevel);
                } else {
                    refreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                }
                break;
            case PullDownToRefresh:
                if (!refreshLayout.y0.isOpening && refreshLayout.n(refreshLayout.B)) {
                    refreshLayout.q(RefreshState.PullDownToRefresh);
                } else {
                    refreshLayout.setViceState(RefreshState.PullDownToRefresh);
                }
                break;
            case ReleaseToRefresh:
                if (!refreshLayout.y0.isOpening && refreshLayout.n(refreshLayout.B)) {
                    refreshLayout.q(RefreshState.ReleaseToRefresh);
                } else {
                    refreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                }
                break;
            case RefreshReleased:
                if (!refreshLayout.y0.isOpening && refreshLayout.n(refreshLayout.B)) {
                    refreshLayout.q(RefreshState.RefreshReleased);
                } else {
                    refreshLayout.setViceState(RefreshState.RefreshReleased);
                }
                break;
            case PullUpToLoad:
                // Footer pull and release states also need the state not to be finishing, and are
                // refused when T, H and U are all true.
                if (refreshLayout.n(refreshLayout.C)
                        && !refreshLayout.y0.isOpening && !refreshLayout.y0.isFinishing
                        && (!refreshLayout.T || !refreshLayout.H || !refreshLayout.U)) {
                    refreshLayout.q(RefreshState.PullUpToLoad);
                } else {
                    refreshLayout.setViceState(RefreshState.PullUpToLoad);
                }
                break;
            // Unlike PullUpToLoad, this skips the isFinishing check; once applied it chains
            // straight to None, which either settles y0 or animates b back to 0.
            case PullUpCanceled:
                if (refreshLayout.n(refreshLayout.C)
                        && !refreshLayout.y0.isOpening
                        && (!refreshLayout.T || !refreshLayout.H || !refreshLayout.U)) {
                    refreshLayout.q(RefreshState.PullUpCanceled);
                    setState(RefreshState.None);
                } else {
                    refreshLayout.setViceState(RefreshState.PullUpCanceled);
                }
                break;
            case ReleaseToLoad:
                if (refreshLayout.n(refreshLayout.C)
                        && !refreshLayout.y0.isOpening && !refreshLayout.y0.isFinishing
                        && (!refreshLayout.T || !refreshLayout.H || !refreshLayout.U)) {
                    refreshLayout.q(RefreshState.ReleaseToLoad);
                } else {
                    refreshLayout.setViceState(RefreshState.ReleaseToLoad);
                }
                break;
            case LoadReleased:
                if (!refreshLayout.y0.isOpening && refreshLayout.n(refreshLayout.C)) {
                    refreshLayout.q(RefreshState.LoadReleased);
                } else {
                    refreshLayout.setViceState(RefreshState.LoadReleased);
                }
                break;
            // Same cancel-then-None chain as PullUpCanceled, gated on the header side.
            case PullDownCanceled:
                if (!refreshLayout.y0.isOpening && refreshLayout.n(refreshLayout.B)) {
                    refreshLayout.q(RefreshState.PullDownCanceled);
                    setState(RefreshState.None);
                } else {
                    refreshLayout.setViceState(RefreshState.PullDownCanceled);
                }
                break;
            // Refreshing and Loading bypass the gates and go straight to the layout's own setters
            // with true.
            case Refreshing:
                refreshLayout.setStateRefreshing(true);
                break;
            case Loading:
                refreshLayout.setStateLoading(true);
                break;
            // None is set directly only when b is already 0; with a non-zero b the layout animates
            // to 0 first, and when y0 is already None and b is 0 nothing happens.
            case None:
                if (refreshLayout.y0 != RefreshState.None
                        && refreshLayout.b == 0) {
                    refreshLayout.q(RefreshState.None);
                } else if (refreshLayout.b != 0) {
                    animateTo(0);
                }
                break;
            // Every other state is applied with q without any gate.
            default:
                refreshLayout.q(refreshState);
                break;
        }

    }
}
