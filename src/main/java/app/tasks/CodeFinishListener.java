package app.tasks;

import android.content.ComponentName;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import identity.IdConnector;
import identity.IdResult;

/**
 * Kind 17: the Coolpad id service connection. The service's call for the id is not known here, so
 * a connection gives an IdResult without an id.
 */
public final class CodeFinishListener implements IdConnector {
	public final Object target;
	public final int kind;
	private final CountDownLatch connected = new CountDownLatch(1);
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
		connected.countDown();
	}

	@Override
	public IdResult take(long timeoutMs) throws InterruptedException {
		connected.await(timeoutMs, TimeUnit.MILLISECONDS);
		return result;
	}
}
