/*
 * One listener class whose target and callbacks depend on kind. It can wait for a service
 * connection, render a native ad once it loads, log a load failure, or copy typed code into a
 * popup's password. take() blocks until a connection or disconnection, or until the timeout.
 */
package app.tasks;

import android.content.ComponentName;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.talvalix.takuad.helper.NativeAdHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.jyn.vcview.VerificationCodeView;
import com.talvalix.weishillqdeepls.fragment.pop.TeenagePsdPop;

import identity.IdConnector;
import identity.IdResult;

/**
 * Finish listener whose kind picks the target. Kind 17: the Coolpad id service connection. The
 * service's call for the id is not known here, so a connection gives an IdResult without an id.
 * Kind 2: the native ad load of a NativeAdHelper. Kind 7: the code typed into the teenage-mode
 * password popup becomes its password.
 */
public final class CodeFinishListener implements IdConnector, ATNativeNetworkListener, VerificationCodeView.OnCodeFinishListener {
	public final Object target;
	public final int kind;
	/**
	 * Counted down once, by either a connect or a disconnect, so take() waits at most for the
	 * first of these.
	 */
	private final CountDownLatch connected = new CountDownLatch(1);
	/**
	 * Stays null unless the service connected.
	 */
	private IdResult result;

	public CodeFinishListener(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		result = new IdResult(0);
		connected.countDown();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Releases a waiting take() even though no result was set, so it returns null instead of
		// waiting out its timeout.
		connected.countDown();
	}

	/**
	 * Only a target that is a NativeAdHelper works here; any other target throws
	 * ClassCastException.
	 */
	@Override
	public void onNativeAdLoaded() {
		((NativeAdHelper) target).renderAd();
	}

	@Override
	public void onNativeAdLoadFail(AdError adError) {
		Log.i("NativeAdUtil", "onNativeAdLoadFail:" + adError.getFullErrorInfo());
	}

	@Override
	public IdResult take(long timeoutMs) throws InterruptedException {
		// Whether the wait timed out is not checked: after a timeout the result is null unless a
		// connection arrived.
		connected.await(timeoutMs, TimeUnit.MILLISECONDS);
		return result;
	}

	/**
	 * Each change stores the whole code typed so far, so the password is current even before
	 * onComplete.
	 */
	@Override
	public void onTextChange(View view, String content) {
		((TeenagePsdPop) target).password = content;
	}

	@Override
	public void onComplete(View view, String content) {
		((TeenagePsdPop) target).password = content;
	}
}
