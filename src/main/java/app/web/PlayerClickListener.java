/*
 * Click listener shared by three kinds of view group, chosen by mode. Mode 0 serves e_2 and acts
 * only when its i is set. It disables the clicked view and posts a TaskRunner to run 256 ms later.
 * Depending on which child was clicked, it then either calls i() on the host or reloads the web
 * view and hides the refresh button. Mode 1 replays a DramaPrepareView, and any other mode toggles
 * play on a ListPrepareView.
 */
package app.web;

import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.m.x.d_2;
import com.alipay.sdk.m.x.e_2;
import com.elnenix.videoplayer.component.DramaPrepareView;
import com.elnenix.videoplayer.component.ListPrepareView;

import app.tasks.TaskRunner;

public final class PlayerClickListener implements View.OnClickListener {

    public final ViewGroup group;

    public final int mode;

    public PlayerClickListener(ViewGroup group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        // Each case casts group without a check, so the group passed in must match the mode or a
        // ClassCastException is thrown.
        switch (mode) {
            case 0: {
                e_2 owner = (e_2) this.group;
                WebHost host = owner.i;
                if (host != null) {
                    view.setEnabled(false);
                    e_2.j.postDelayed(new TaskRunner(4, this, view), 256L);
                    if (view == owner.a) {
                        d_2 container = (d_2) host;
                        synchronized (container) {
                            container.i();
                        }
                    } else if (view == owner.c) {
                        synchronized ((d_2) host) {
                            owner.getWebView().reload();
                            owner.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            }
            case 1: {
                DramaPrepareView view2 = (DramaPrepareView) this.group;
                view2.controlWrapper.replay(true);
                break;
            }
            default: {
                ListPrepareView view2 = (ListPrepareView) this.group;
                view2.controlWrapper.togglePlay();
                break;
            }
        }
    }
}
