/*
 * Runs a runtime permission request and also serves as a JSON log report callback and a text and
 * span builder; its six untyped fields hold different objects depending on which entry point fills
 * them. start() copies the requested PermissionInfo list and checks each entry and the app
 * manifest when debug checks are on. It then inserts dependencies for permissions newer than the
 * running SDK and splits the ungranted ones into groups. It locks the screen orientation and
 * passes the first group to requestPermissions, with a RequestFinishTask holding the iterator over
 * the remaining groups. A second instance made inside start() carries the activity, list, request
 * manager, interceptor and result callback, so notifyResults() can later split the list into
 * granted and denied.
 */
package permission.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.apm.insight.CrashType;
import com.apm.insight.g_2;

import app.task2.CallbackTask;
import app.task2.DispatchTask;
import app.task2.RequestFinishTask;

import core.JsonCallback;
import core.ManifestAttributes;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import format.ArgsFormatter;
import config.AppConfig;
import app.identity.FileUtils;
import app.support.ServiceHub;
import app.util3.MainThreadHolder;
import app.util3.PermissionChecks;
import logging.LogRecord;
import manager.FragmentRequestManager;
import manager.RequestManager;
import orientation.OrientationLocker;
import utils.PermissionUtils;
import listener.AdStateListener;
import model.PermissionInfo;
import upload.AlogUploader;
import alog.AppContextHolder;
import alog.LogConfig;
import alog.ReportSender;
import files.FileCheckUtils;
import manifest.ManifestParser;
import span.ColorSpanText;

public final class PermissionRequest implements JsonCallback{
	/**
	 * Cached once per process from the app's FLAG_DEBUGGABLE bit, the first time start() runs with
	 * a null flag; being static, every instance shares it.
	 */
	public static Boolean isDebuggable;
    // The fields hold different objects depending on which of the entry points uses this instance.
    public Object context;
    public Object handler;
    public Object callback;
    public Object buffer;
	public Object flag;
    public Object permissions;
    /**
     * permissions starts as an empty list; start() copies it as the PermissionInfo list to
     * request, while addEntry() appends spans to it.
     */
    public PermissionRequest(Context context){
        this.permissions =  new ArrayList();
        this.context = context;
    }
   /**
    * The second FragmentRequestManager argument is 1 for an androidx manager (a fragment's child
    * manager or a FragmentActivity's support manager) and 0 for the platform manager. When
    * fragment is null, activity must be non-null, or the platform branch throws
    * NullPointerException.
    */
   public static RequestManager createRequestManager(Fragment fragment, Activity activity){
        RequestManager requestManager;
		FragmentActivity fragmentActivity;
        FragmentManager fragmentManager;
        if(fragment != null){
            fragmentActivity = fragment.getActivity();
            fragmentManager = fragment.getChildFragmentManager();
            requestManager = new FragmentRequestManager(fragmentManager, 1, fragmentActivity);
        }else if(activity instanceof FragmentActivity){
            fragmentActivity = (FragmentActivity)activity;
            fragmentManager = fragmentActivity.getSupportFragmentManager();
            requestManager = new FragmentRequestManager(fragmentManager, 1, fragmentActivity);
        }else{
        	android.app.FragmentManager platformFragmentManager = activity.getFragmentManager();
            requestManager = new FragmentRequestManager(platformFragmentManager, 0, activity);
        }
        return requestManager;
    }
    /**
     * An empty list runs finishTask at once on the calling thread and never reaches the
     * interceptor. Otherwise the interceptor gets a CallbackTask carrying the manager, list,
     * computed mode and finish task.
     */
    public static void requestPermissions(Activity activity, List<PermissionInfo> permissions, RequestManager requestManager, RequestInterceptor requestInterceptor, RequestFinishTask finishTask) {
		if (permissions.isEmpty()) {
			finishTask.run();
			return;
		}
		// 1 when every permission uses mode 1, otherwise 2
		int mode = 1;
		Iterator<PermissionInfo> iterator = permissions.iterator();
		while (iterator.hasNext()) {
			// Stops at the first entry whose mode is not 1: modes {1,1} give 1, and {1,2,1} give 2
			// after the second element.
			if (iterator.next().getMode() != 1) {
				mode = 2;
				break;
			}
		}
		requestInterceptor.request(activity, permissions, new CallbackTask(requestManager, permissions, mode, requestInterceptor, activity, finishTask));
    }

	@Override
	public void reportLog(JSONObject object) {
		String text = ((ManifestAttributes) this.permissions).packageName;
		String message = object.toString();
		File[] files = new File[2];
		File directory = (File) this.context;
		// The upload bundles the directory's logZip file with the app's log file for config.appId.
		files[0] = new File(directory, "logZip");
		Context appContext = ((AppContextHolder) this.flag).context;
		LogConfig config = (LogConfig) this.buffer;
		files[1] = AppConfig.getLogFile(appContext, config.appId);
		if (AlogUploader.upload(text, message, files).isSuccess()) {
			// If the directory still has content after the upload, its absolute path and the
			// current time are stored as a LogRecord.
			if (!FileCheckUtils.isEmptyDir(directory)) {
				ServiceHub hub = ServiceHub.getInstance();
				String absolutePath = directory.getAbsolutePath();
				LogRecord record = new LogRecord(0);
				record.path = absolutePath;
				record.time = System.currentTimeMillis();
				// Locking hub makes the lazy initDatabase call and the insert atomic, so two
				// threads cannot both find state null and initialise it twice.
				synchronized (hub) {
					if ((records.LogRecordStore) hub.state == null)
						hub.initDatabase(g_2.a);
					records.LogRecordStore store = (records.LogRecordStore) hub.state;
					if (store != null)
						store.insert((SQLiteDatabase) hub.store, record);
				}
			}
			FileUtils.uploadExternalFiles(AppConfig.getReportDir(g_2.a, config.appId), directory.getName());
			ReportSender.send((CrashType) this.handler, (JSONObject) this.callback);
			config.uploaded = true;
		}
	}
	
    /**
     * Null or empty text is ignored; otherwise the text goes to both builders, so flag holds only
     * appended plain text while buffer also receives span text from addEntry().
     */
    public void appendText(String text){
        if(TextUtils.isEmpty(text))
            return;
        ((StringBuilder)this.flag).append(text);
        ((StringBuilder)this.buffer).append(text);
    }
    /**
     * Spans are kept in permissions in the order they are added. Their offsets count every
     * character already in buffer, including text from appendText().
     */
    public void addEntry(ColorSpanText span){
        String text = span.text;
        if(TextUtils.isEmpty(text))
            return;
        // Only the start offset is stored. For example, if buffer holds "ab" and the span text is
        // "cd", positions is {2}.
        span.positions = new int[] { ((StringBuilder)this.buffer).length() };
        ((StringBuilder)this.buffer).append(text);
        ((ArrayList)this.permissions).add(span);
    }
	/**
	 * Reads context as the Activity, permissions as the final list, flag as the ResultCallback and
	 * handler as the listener. If the activity is gone it returns without calling back. A
	 * DispatchTask for the activity is posted to the main handler 100 ms after onResult.
	 */
	public void notifyResults() {
		Activity activity = (Activity) this.context;
		if (PermissionUtils.isActivityGone(activity))
			return;
		ArrayList result = (ArrayList) this.permissions;
		List granted = new ArrayList(result.size());
		List denied = new ArrayList(result.size());
		for (PermissionInfo info : (List<PermissionInfo>) result) {
			// Each entry lands in exactly one of the two lists, so granted plus denied always
			// equals the request size.
			if (info.isGranted(activity, false)) {
				granted.add(info);
				continue;
			}
			denied.add(info);
		}
		ResultCallback resultCallback = (ResultCallback) this.flag;
		((AdStateListener) this.handler).getClass();
		resultCallback.onResult(granted, denied);
		MainThreadHolder.mainHandler.postDelayed(new DispatchTask(activity, 0), 100L);
	}    
    /**
     * Returns without any callback when context is null. handler and callback default to
     * AdStateListener instances built with 14 and 13 when unset; callback is then used as the
     * RequestInterceptor.
     */
    public void start(ResultCallback resultCallback) {
		Context context = (Context) this.context;
		if (context == null)
			return;
		if (this.handler == null)
			this.handler = new AdStateListener(14);
		if (this.callback == null)
			this.callback = new AdStateListener(13);
		Fragment fragment = (Fragment) this.buffer;
		AdStateListener handler = (AdStateListener) this.handler;
		RequestInterceptor interceptor = (RequestInterceptor) this.callback;
		// Works on a copy, so the dependency insertions below never change the caller's list.
		ArrayList<PermissionInfo> permissionList = new ArrayList<>((ArrayList<PermissionInfo>) this.permissions);
		Activity activity = PermissionUtils.findActivity(context);
		// A flag set by the caller overrides the cached debuggable value; the validation block
		// below runs only when the resulting Boolean is true.
		if (this.flag == null) {
			if (isDebuggable == null)
				isDebuggable = Boolean.valueOf((ApplicationInfo.FLAG_DEBUGGABLE & (context.getApplicationInfo()).flags) != 0);
			this.flag = isDebuggable;
		}
		if (((Boolean) this.flag).booleanValue()) {
			if (activity == null)
				throw (new IllegalArgumentException("The instance of the context must be an activity object"));
			if (activity.isFinishing())
				throw (new IllegalStateException("The activity has been finishing, please manually determine the status of the activity"));
			if (activity.isDestroyed())
				throw (new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity"));
			if (fragment != null) {
				if (!fragment.isAdded())
					throw (new IllegalStateException("This support fragment has no binding added, please manually determine the status of the support fragment"));
				if (fragment.isRemoving())
					throw (new IllegalStateException("This support fragment has been removed, please manually determine the status of the support fragment"));
			}
			// A cookie of 0 means the APK's asset cookie was not found, and the manifest checks
			// are then skipped.
			int cookie = 0;
			String sourcePath = (context.getApplicationInfo()).sourceDir;
			AssetManager assets = context.getAssets();
			// Look up the asset cookie of the app's own APK so its manifest can be parsed
			try {
				Integer cookieID = null;
				// The reflective findCookieForPath lookup is used only when targetSdkVersion is at
				// least P on a device running P or Q; it obtains getDeclaredMethod itself through
				// reflection and calls that.
				if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.P
						&& (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
								&& Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {
					Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
					getDeclaredMethod.setAccessible(true);
					Method findCookieForPathMethod = (Method) getDeclaredMethod.invoke(AssetManager.class, "findCookieForPath", new Class[] {
							String.class
					});
					if (findCookieForPathMethod != null) {
						findCookieForPathMethod.setAccessible(true);
						cookieID = (Integer) findCookieForPathMethod.invoke(context.getAssets(), sourcePath);
					}
				}
				// Falls back to addAssetPath with the APK path when the first lookup was skipped
				// or returned null.
				if (cookieID == null) {
					Method addAssetPath = assets.getClass().getDeclaredMethod("addAssetPath", String.class);
					cookieID = (Integer) addAssetPath.invoke(assets, sourcePath);
				}
				if (cookieID != null)
					cookie = cookieID.intValue();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			// Stays null when the cookie is 0, parsing throws, or the parsed package does not
			// match getPackageName(); checkDeclared is then skipped for every permission.
			ManifestAttributes manifestAttributes = null;
			if (cookie != 0)
				try {
					manifestAttributes = ManifestParser.parse(context, cookie);
					if (!PermissionUtils.matchesPackage(context.getPackageName(), manifestAttributes.packageName))
						manifestAttributes = null;
				} catch (IOException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				}
			// This check applies only in validated mode. Otherwise an empty list continues and
			// returns below without calling back, unless PermissionChecks.shouldSkip returns true.
			if (permissionList.isEmpty())
				throw new IllegalArgumentException("The requested permission cannot be empty");
			for (PermissionInfo permissionInfo : permissionList) {
				Class<?> permissionClass = permissionInfo.getClass();
				String name = permissionClass.getName();
				Field declaredField = null;
				try {
					// getDeclaredField sees only fields declared on the exact runtime class, so an
					// inherited CREATOR fails this check.
					declaredField = permissionInfo.getClass().getDeclaredField("CREATOR");
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}
				if (declaredField == null)
					throw new IllegalArgumentException("This permission class does not define the CREATOR field");
				Object creatorValue = null;
				try {
					creatorValue = declaredField.get(null);
				} catch (Exception exception) {
					throw new IllegalArgumentException(ArgsFormatter.format("The CREATOR field in the ", name, " has an access exception. Please modify CREATOR field with \"public static final\""));
				}
				if (!(creatorValue instanceof Parcelable.Creator))
					throw new IllegalArgumentException(
							ArgsFormatter.formatBuilder("The CREATOR field in this ", name, " is not of type ")
									.append(Parcelable.Creator.class.getName()).toString());
				Type genericType = declaredField.getGenericType();
				Type[] typeArguments;
				if (!(genericType instanceof ParameterizedType))
					throw new IllegalArgumentException(ArgsFormatter.format("The generic type defined for the CREATOR field in this ", name, " is empty"));
				if ((typeArguments = ((ParameterizedType) genericType).getActualTypeArguments()).length != 1)
					throw new IllegalArgumentException(ArgsFormatter.format("The number of generics defined in the CREATOR field of this ", name, " can only be one"));
				Type type = typeArguments[0];
				// The single type argument must be the permission's class or a subclass of it; a
				// wildcard or a supertype is rejected.
				if (!(type instanceof Class) || !permissionClass.isAssignableFrom((Class<?>) type))
					throw new IllegalArgumentException(ArgsFormatter.format("The generic type defined in the CREATOR field of this ", name, " is incorrect"));
				Parcelable.Creator<PermissionInfo> creator = (Parcelable.Creator<PermissionInfo>) creatorValue;
				if (creator.newArray(0) == null)
					throw new IllegalArgumentException(ArgsFormatter.format("The newArray method of the CREATOR field in this ", name, " returns an empty value. This method cannot return an empty value"));
				// Every permission must satisfy its minimum targetSdkVersion, even when the
				// manifest could not be read.
				int minTargetSdk = permissionInfo.getMinTargetSdk(activity);
				if (activity.getApplicationInfo().targetSdkVersion < minTargetSdk)
					throw new IllegalStateException("Request \"" + permissionInfo.getName() + "\" permission, The targetSdkVersion SDK must be " + minTargetSdk + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
				if (manifestAttributes != null) {
					ArrayList nodeAttributes = (ArrayList) manifestAttributes.items;
					// findIndex gives the position of this permission's name within the manifest
					// items, which checkDeclared receives with the whole list.
					permissionInfo.checkDeclared(activity, permissionList, manifestAttributes, nodeAttributes, PermissionInfo.findIndex(permissionInfo.getName(), nodeAttributes));
				}
				permissionInfo.prepare(activity, permissionList);
			}
		}
		if (PermissionUtils.isActivityGone(activity))
			return;
		// Insert the dependencies of permissions that are newer than the running SDK right after them
		synchronized (PermissionChecks.class) {
			int index = -1;
			while (++index < permissionList.size()) {
				PermissionInfo permissionInfo = permissionList.get(index);
				if (Build.VERSION.SDK_INT >= permissionInfo.getMinSdk())
					continue;
				List dependencies = permissionInfo.getDependencies();
				if (dependencies != null && !dependencies.isEmpty()) {
					Iterator iterator = dependencies.iterator();
					while (iterator.hasNext()) {
						PermissionInfo dependency = (PermissionInfo) iterator.next();
						if (PermissionUtils.containsPermission(permissionList, dependency))
							continue;
						permissionList.add(++index, dependency);
					}
				}
			}
		}
		// When skipped, no UI is shown: the whole list is reported as the first onResult argument
		// with an empty second list.
		if (PermissionChecks.shouldSkip(context, permissionList)) {
			ArrayList list = new ArrayList();
			handler.getClass();
			resultCallback.onResult(permissionList, list);
			return;
		}
		RequestManager requestManager = null;
		if (fragment != null) {
			// A fragment that was detached since validation ends the request silently, without a
			// callback.
			if (!fragment.isAdded() || fragment.isRemoving())
				return;
			requestManager = createRequestManager(fragment, activity);
		} else {
			requestManager = createRequestManager(null, activity);
		}
		handler.getClass();
		// Carries the state that notifyResults() and RequestFinishTask read later.
		PermissionRequest permissionRequest = new PermissionRequest();
		permissionRequest.context = activity;
		permissionRequest.permissions = permissionList;
		permissionRequest.buffer = requestManager;
		permissionRequest.handler = handler;
		permissionRequest.callback = interceptor;
		permissionRequest.flag = resultCallback;
		
		if (permissionList.isEmpty())
			return;
		// Split the permissions still to be requested into groups that are requested together
		List groups = new ArrayList(permissionList.size());
		List collected = new ArrayList(permissionList.size());
		for (int i = 0; i < permissionList.size(); i++) {
			PermissionInfo permissionInfo = permissionList.get(i);
			if (PermissionUtils.containsPermission(collected, permissionInfo))
				continue;
			collected.add(permissionInfo);
		    if (permissionInfo.getMinSdk() <= Build.VERSION.SDK_INT) 	
				if (!permissionInfo.isGranted(activity, true)) {
					if (permissionInfo.getMode() == 2) {
						groups.add(PermissionUtils.wrapAsList(new PermissionInfo[] { permissionInfo }));
					} else {
						String groupName = permissionInfo.getGroup();
						if (TextUtils.isEmpty(groupName)) {
							groups.add(PermissionUtils.wrapAsList(new PermissionInfo[] { permissionInfo }));
						} else {
							ArrayList<PermissionInfo> members = null;
							for (int j = i; j < permissionList.size(); j++) {
								PermissionInfo member = permissionList.get(j);
								if (!PermissionUtils.isSameGroup(member.getGroup(), groupName))
									continue;
								if (member.getMinSdk() > Build.VERSION.SDK_INT)
									continue;
								if (member.isGranted(activity, true))
									continue;
								if (members == null)
									members = new ArrayList<>();
								members.add(member);
								if (PermissionUtils.containsPermission(collected, member))
									continue;
								collected.add(member);
							}
							// A group that PermissionChecks.shouldSkip accepts is dropped
							// entirely, so its members are never requested.
							if (members != null && !members.isEmpty()
									&& !PermissionChecks.shouldSkip(activity, members)) {
								for (PermissionInfo member : members) {
									member.getClass();
								}
								if (!members.isEmpty())
									groups.add(members);
							}
						}
					}
				}
			}
		// No groups means nothing needs a prompt, so results are reported at once.
		if (groups.isEmpty()) {
			permissionRequest.notifyResults();
		} else {
			List list = null;
			Iterator iterator = groups.iterator();
			// Takes the first non-empty group and leaves the iterator on the remaining groups,
			// which go to RequestFinishTask.
			while (iterator.hasNext() && (list == null || list.isEmpty()))
				list = (List) iterator.next();
			if (list != null && !list.isEmpty()) {
				activity = (Activity) permissionRequest.context;
				requestManager = (RequestManager) permissionRequest.buffer;
				RequestInterceptor requestInterceptor = (RequestInterceptor) permissionRequest.callback;
				// Lock the current orientation while the request is shown
				synchronized (OrientationLocker.class) {
					// The orientation is locked only when the activity has not requested one.
					// Portrait or landscape is fixed, using its reverse variant when isReverse
					// says so, and stored under the activity's hashCode; any other configuration
					// value leaves it unlocked.
					if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
						try {
							int orientation = activity.getResources().getConfiguration().orientation;
							if (orientation != Configuration.ORIENTATION_PORTRAIT) {
								if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
									boolean reverse = OrientationLocker.isReverse(activity);
									orientation = reverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
									activity.setRequestedOrientation(orientation);
									OrientationLocker.lockedOrientations.put(Integer.valueOf(activity.hashCode()), Integer.valueOf(orientation));
								}
							} else {
								boolean reverse = OrientationLocker.isReverse(activity);
								int requestedOrientation = reverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
								activity.setRequestedOrientation(requestedOrientation);
								OrientationLocker.lockedOrientations.put(Integer.valueOf(activity.hashCode()), Integer.valueOf(requestedOrientation));
							}
						} catch (IllegalStateException illegalStateException) {
							illegalStateException.printStackTrace();
						}
					}
				}
				requestPermissions(activity, list, requestManager, requestInterceptor, new RequestFinishTask(permissionRequest, iterator, activity, requestManager, requestInterceptor));
			} else {
				permissionRequest.notifyResults();
			}
		}
	}

    /**
     * Leaves every field null, including permissions; start() fills all six fields right after
     * creating one.
     */
    public PermissionRequest() {}
}
