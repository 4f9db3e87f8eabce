/*
 * Forwards a view's attach and detach callbacks to a target picked by the type code. For type 0
 * the target is a PageView: p is set to true on attach and false on detach, its r field gets a or
 * b, and its child views are removed on detach. Any other type treats the target as a
 * BasePopupWindow that is destroyed on detach.
 */
package app.reader.ui;

import android.view.View;

import com.dragon.reader.lib.widget.PageView;

import razerdp.basepopup.BasePopupWindow;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
	public final int type;
	public final Object target;

	public AttachStateListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	private final void noop(View view) {
	}

	@Override // android.view.View.OnAttachStateChangeListener
	public final void onViewAttachedToWindow(View view) {
		switch (this.type) {
			case 0: {
				PageView pageView = (PageView) this.target;
				pageView.p = true;
				pageView.r.a(pageView);
				return;
			}
			default:
				return;
		}
	}

	@Override // android.view.View.OnAttachStateChangeListener
	public final void onViewDetachedFromWindow(View view) {
		switch (this.type) {
			case 0: {
				PageView pageView = (PageView) this.target;
				pageView.p = false;
				pageView.r.b(pageView);
				pageView.removeAllViews();
				return;
			}
			default:
				// Removing this listener first means later detaches of the same view no longer
				// reach the destroyed popup.
				view.removeOnAttachStateChangeListener(this);
				((BasePopupWindow) this.target).onDestroy();
				return;
		}
	}
}
