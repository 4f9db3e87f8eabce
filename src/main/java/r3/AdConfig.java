/*
 * Bundles several unrelated helpers in one class: the int kind picks the role an instance plays,
 * and the two Object fields state and store hold that role's data. Kind 12 streams JSON to a
 * BufferedWriter, keeping a stack of JsonScope values in store that beforeValue, writeArray and
 * writeObject push, update and pop to place commas and colons. AdConfig(int) with kinds other than
 * 3, 7 and 8 builds a grouped linked map: store maps each Key to a LinkedEntry in a circular list
 * headed by state. In that map, put appends, acquire moves an entry to the front and removeLast
 * evicts from the back. Other roles read an identifier through a binder service, forward
 * swipe-menu clicks, encode drawables through Glide, match registry entries, pool released write
 * locks and build a JSON report.
 */
package r3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import c1.Key;
import c1.LinkedEntry;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d1.WriteLock;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import k2.IdServiceCall;
import k2.LogManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q1.RegistryEntry;

import app.identity.AppInfo;
import app.identity.JsonUtils;
import app.identity.PackageHelper;
import app.identity.ReportSource;

import idprovider.ServiceCallback;
import r.BinderCall;

import x7.PoolHolder;

import com.bumptech.glide.load.Options;
import y0.ResourceEncoder;

public final class AdConfig implements OnItemMenuClickListener, ResourceEncoder, IdServiceCall, BinderCall, ServiceCallback, ReportSource {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object
     * to another thread.
     */
    public static volatile AdConfig instance;
    // selects which of the merged behaviours this instance provides
    public final int kind;
    /**
     * Typed only by kind: a Context for the identifier service, a BufferedWriter for kind 12, the
     * list head for the grouped map, a HashMap of locks for kind 3. Every method casts it, so a
     * wrong kind fails with ClassCastException.
     */
    public Object state;
    public Object store;
    /** Kind 11: the ad complaint dialog and the listener kept with it (AdReportUtil). */
    public Object dialog;
    public Object listener;

    /**
     * Stores both values unchecked; the caller must pass the types that the methods for this kind
     * cast them to.
     */
    public AdConfig(int kind, Object state, Object store) {
        this.kind = kind;
        this.state = state;
        this.store = store;
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        Object obj = null;
        switch (this.kind){
            case 10:
                if (iBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface != null && (queryLocalInterface instanceof u.IOpenId)) {
                    return (u.IOpenId) queryLocalInterface;
                }
                // Cross-process case: fetchId later calls transact on the proxy's remote field.
                u.OpenIdProxy openIdProxy = new u.OpenIdProxy();
                openIdProxy.remote = iBinder;
                return openIdProxy;
            default:
                    if (iBinder != null) {
                        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                        if (queryLocalInterface2 != null && (queryLocalInterface2 instanceof u.IOpenId)) {
                            obj = (u.IOpenId) queryLocalInterface2;
                        } else {
                            u.OpenIdProxy proxy = new u.OpenIdProxy();
                            obj = proxy;
                            proxy.remote = iBinder;
                        }
                    }
                    return obj;
        }
    }

    /**
     * The flag is ignored and state and store stay null; getInstance uses this form with kind 0.
     */
    public AdConfig(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * The scope stack starts empty, so beforeValue writes no separator before the top-level value.
     */
    public AdConfig(BufferedWriter writer) {
        this.kind = 12;
        this.store = new ArrayList<>();
        this.state = writer;
    }

    /**
     * Same as the three-argument constructor but with store first; the flag is not read.
     */
    public AdConfig(Object store, int kind, Object state, boolean marker) {
        this.kind = kind;
        this.store = store;
        this.state = state;
    }

    public AdConfig(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                state = new HashMap<>();
                // The store becomes the lock pool that release returns finished WriteLocks to.
                store = new PoolHolder(3);
                return;
            case 7:
                state = new ArrayList<>();
                store = new HashMap<>();
                return;
            case 8:
                state = new LinkedList<>();
                store = new LinkedList<>();
                return;
            default:
                // list head of the grouped linked map
                state = new LinkedEntry(null);
                store = new HashMap<>();
                return;
        }
    }

    @Override
    public Object fetchId(Object service) throws RemoteException {
        switch (kind){
            case 10:
                Context context = (Context) state;
                if (service == null) {
                    return null;
                }
                Signature[] signatures = null;
                try {
                    // With GET_SIGNATURES the signatures array is filled.
                    PackageInfo packageInfo = PackageHelper.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
                    if (packageInfo != null) {
                        signatures = packageInfo.signatures;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String sign = null;
                // Only the first signing certificate is hashed; an empty array leaves sign null.
                if (signatures != null && signatures.length > 0) {
                    byte[] cert = signatures[0].toByteArray();
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                        if (messageDigest != null) {
                            byte[] digest = messageDigest.digest(cert);
                            StringBuilder builder = new StringBuilder();
                            for (byte b : digest) {
                                // Each byte becomes exactly two lowercase hex digits: byte -1
                                // gives 511, which is "1ff" and is cut to "ff". Byte 10 gives 266,
                                // which is "10a" and is cut to "0a".
                                builder.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                            }
                            sign = builder.toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(sign)) {
                    return null;
                }
                String packageName = context.getPackageName();
                u.OpenIdProxy proxy = (u.OpenIdProxy) service;
                // The request and reply parcels are recycled in the finally block even when
                // transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(packageName);
                    obtain.writeString(sign);
                    obtain.writeString("OUID");
                    // Flags 0 make this a blocking two-way call, so the reply parcel is filled
                    // before transact returns.
                    proxy.remote.transact(u.OpenIdStub.TRANSACTION_CODE, obtain, obtain2, 0);
                    // Rethrows any exception the service wrote into the reply before the result
                    // string is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            // Same protocol as kind 10, but failures go to LogManager and any Throwable is caught
            // instead of only Exception.
            default:
                Context context1 = (Context) state;
                if (service == null) {
                    return null;
                }
                Signature[] signatures1 = null;
                try {
                    PackageInfo packageInfo = PackageHelper.getPackageInfo(context1, context1.getPackageName(), PackageManager.GET_SIGNATURES);
                    if (packageInfo != null) {
                        signatures1 = packageInfo.signatures;
                    }
                } catch (Throwable e) {
                    LogManager.getLogger().log(1, e, "getPackageInfo failed", new Object[0]);
                }
                String sign1 = null;
                if (signatures1 != null && signatures1.length > 0) {
                    byte[] cert1 = signatures1[0].toByteArray();
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                        if (messageDigest != null) {
                            byte[] digest1 = messageDigest.digest(cert1);
                            StringBuilder builder = new StringBuilder();
                            for (byte b : digest1) {
                                builder.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                            }
                            sign1 = builder.toString();
                        }
                    } catch (Throwable e) {
                        LogManager.getLogger().log(1, e, "Sign package info failed", new Object[0]);
                    }
                }
                if (TextUtils.isEmpty(sign1)) {
                    return null;
                }
                String packageName2 = context1.getPackageName();
                u.OpenIdProxy proxy2 = (u.OpenIdProxy) service;
                Parcel obtain3 = Parcel.obtain();
                Parcel obtain4 = Parcel.obtain();
                try {
                    obtain3.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain3.writeString(packageName2);
                    obtain3.writeString(sign1);
                    obtain3.writeString("OUID");
                    proxy2.remote.transact(u.OpenIdStub.TRANSACTION_CODE, obtain3, obtain4, 0);
                    obtain4.readException();
                    return obtain4.readString();
                } finally {
                    obtain4.recycle();
                    obtain3.recycle();
                }
            }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuInfo, int position) {
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView)state;
        int dataPosition = position - swipeRecyclerView.getHeaderCount();
        if (dataPosition >= 0) {
            ((OnItemMenuClickListener)store).onItemClick(menuInfo, dataPosition);
        }
    }

    /**
     * The first check skips the lock once the singleton exists; the second stops two racing
     * threads from both creating one.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig(0, false);
                }
            }
        }
        return instance;
    }

    /**
     * Arrays and objects delegate without calling beforeValue here, because writeArray and
     * writeObject call it themselves. Scalars call it exactly once. Null and JSONObject.NULL write
     * null, Booleans their literal, Numbers go through numberToString, and anything else is
     * written as a quoted string.
     */
    public void writeValue(Object obj) throws IOException, JSONException {
        if (obj instanceof JSONArray) {
            writeArray((JSONArray)obj);
            return;
        }
        if (obj instanceof JSONObject) {
            writeObject((JSONObject)obj);
            return;
        }

        beforeValue();
        Writer writer = (BufferedWriter)state;
        if (obj == null || obj == JSONObject.NULL) {
            writer.write("null");
        } else if (obj instanceof Boolean) {
            writer.write(String.valueOf(obj));
        } else if (obj instanceof Number) {
            writer.write(JSONObject.numberToString((Number) obj));
        } else {
            writeString(obj.toString());
        }
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 2;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        DrawableResource drawableResource = (DrawableResource) obj;
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable)drawableResource.get()).getBitmap(), (BitmapPool)state);
        return ((BitmapEncoder)store).encode(bitmapResource, file, options);
    }

    public void writeArray(JSONArray jsonArray) throws IOException, JSONException {
        // Writing [1,2]: "[" is written and EMPTY_ARRAY pushed. Value 1 flips the scope to
        // NONEMPTY_ARRAY with no comma, value 2 gets a comma, and the scope is then popped before
        // "]".
        beforeValue();
        ArrayList scopes = (ArrayList) store;
        scopes.add(s0.JsonScope.EMPTY_ARRAY);
        Writer writer = (BufferedWriter)state;
        writer.write("[");
        for (int i = 0; i < jsonArray.length(); i++) {
            writeValue(jsonArray.get(i));
        }
        peek();
        scopes.remove(scopes.size() - 1);
        writer.write("]");
    }

    public void writeObject(JSONObject jsonObject) throws IOException, JSONException {
        // For each key the top scope decides the separator: NONEMPTY_OBJECT gets a comma and
        // EMPTY_OBJECT gets none. Setting DANGLING_KEY makes the following writeValue emit the
        // colon. {"a":1,"b":2} is built this way.
        s0.JsonScope emptyObject = s0.JsonScope.EMPTY_OBJECT;
        beforeValue();
        ArrayList arrayList = (ArrayList)store;
        arrayList.add(emptyObject);
        Writer out = (BufferedWriter)state;
        out.write("{");
        Iterator<String> keys = jsonObject.keys();
        while (true) {
            boolean hasNext = keys.hasNext();
            s0.JsonScope nonEmptyObject = s0.JsonScope.NONEMPTY_OBJECT;
            if (!hasNext) {
                break;
            }
            String next = keys.next();
            Object obj = jsonObject.get(next);
            s0.JsonScope peek = peek();
            if (nonEmptyObject == peek) {
                // 44 is the character code of a comma.
                out.write(44);
            } else if (emptyObject != peek) {
                throw new JSONException("Nesting problem");
            }
            // The key is written with writeString directly, skipping beforeValue, so only the
            // comma above precedes it.
            arrayList.set(arrayList.size() - 1, s0.JsonScope.DANGLING_KEY);
            writeString(next);
            writeValue(obj);
        }
        peek();
        arrayList.remove(arrayList.size() - 1);
        out.write("}");
    }

    public void writeString(String str) throws IOException {
        String str2;
        Writer out = (BufferedWriter) state;
        out.write("\"");

        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '\f') {
                str2 = "\\f";
            } else if (charAt == '\r') {
                str2 = "\\r";
            } else if (charAt == '\"' || charAt == '/' || charAt == '\\') {
                out.write(92);
                out.write(charAt);
                continue;
            } else {
                switch (charAt) {
                    case '\b':
                        str2 = "\\b";
                        break;
                    case '\t':
                        str2 = "\\t";
                        break;
                    case '\n':
                        str2 = "\\n";
                        break;
                    default:
                        if (charAt <= 31) {
                            str2 = String.format("\\u%04x", Integer.valueOf(charAt));
                        } else {
                            out.write(charAt);
                            continue;
                        }
                    }
            }
            out.write(str2);
        }
        out.write("\"");
    }

    public s0.JsonScope peek() {
        // Throws IndexOutOfBoundsException on an empty stack; beforeValue checks for emptiness
        // before calling it.
        return (s0.JsonScope) ((ArrayList) store).get(((ArrayList) store).size() - 1);
    }

    @Override
    public JSONObject toJson() {
        // Starts from a new JSONObject that is passed to JsonUtils.copy with state, then adds
        // appId. Any failure reading appId leaves the key out without an error.
        JSONObject optionsJson = new JSONObject();
        JsonUtils.copy((JSONObject)state, optionsJson);
            try {
                optionsJson.put("appId", ((AppInfo)store).config.appId);
            } catch (Throwable ignored) {
            }
        return optionsJson;
    }

    public void beforeValue() throws IOException, JSONException {
        // An empty stack means a top-level value, which needs no separator.
        ArrayList arrayList = (ArrayList)store;
        if (arrayList.isEmpty()) {
            return;
        }
        s0.JsonScope peek = peek();
        // First array element: mark the array non-empty but write no comma. Later elements take
        // the else path and get one.
        if (peek == s0.JsonScope.EMPTY_ARRAY) {
            arrayList.set(arrayList.size() - 1, s0.JsonScope.NONEMPTY_ARRAY);
        } else {
            Writer writer = (BufferedWriter)state;
            if (peek != s0.JsonScope.NONEMPTY_ARRAY) {
                // After a key, write the colon and mark the object non-empty. A NULL scope writes
                // nothing. Any other scope, such as a value inside an object without a key, is
                // rejected.
                if (peek == s0.JsonScope.DANGLING_KEY) {
                    writer.write(":");
                    arrayList.set(arrayList.size() - 1, s0.JsonScope.NONEMPTY_OBJECT);
                } else if (peek != s0.JsonScope.NULL) {
                    throw new JSONException("Nesting problem");
                }
            } else {
                writer.write(44);
            }
        }
    }

    public Object acquire(Key key) {
        // Finds or creates the entry for key, moves it to the front of the list and pops its most
        // recently added value, or null when it has none.
        HashMap map = (HashMap)store;
        LinkedEntry linkedEntry = (LinkedEntry) map.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            map.put(key, linkedEntry);
        } else {
            // An entry already exists, so the caller's key is not stored and is passed to offer
            // instead.
            key.offer();
        }
        LinkedEntry head = (LinkedEntry)state;
        // Unlinks the entry from its current position before relinking it, keeping the circular
        // list consistent.
        LinkedEntry next = linkedEntry.next;
        next.prev = linkedEntry.prev;
        linkedEntry.prev.next = next;
        // move the entry right after the head
        linkedEntry.prev = head;
        linkedEntry.next = head.next;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        ArrayList localArrayList = linkedEntry.values;
        int size;
        // values stays null until put adds to it; null and empty both give null without removing
        // the entry.
        if (localArrayList != null) {
            size = localArrayList.size();
            if (size > 0) {
                return linkedEntry.values.remove(size - 1);
            } else
                return null;
        }
        return null;
    }

    public synchronized List getOrCreate(String str) {
        // Records each bucket name once in state, in first-seen order, and returns the live list
        // for that name from store, creating it on first use. Synchronized together with
        // findMatches.
        List arrayList = (ArrayList)state;
        if (!arrayList.contains(str)) {
            arrayList.add(str);
        }
        arrayList = (List) ((HashMap)store).get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((HashMap)store).put(str, arrayList);
        }
        return arrayList;
    }

    public synchronized ArrayList findMatches(Class dataClass, Class resourceClass) {
        // Walks the bucket names in recorded order. It collects an entry's impl when the entry's
        // type is assignable from dataClass and resourceClass is assignable from impl. The
        // contains check drops repeats, so the first position wins. Names with no list are
        // skipped.
        ArrayList matches = new ArrayList();
        Iterator iterator = ((ArrayList)state).iterator();
        while (true) {
            boolean mismatch;
            if (!iterator.hasNext()) {
                return matches;
            }
            List list = (List)((HashMap)store).get((String)iterator.next());
            if (list != null) {
                for (Object obj : list) {
                    if (!((RegistryEntry) obj).type.isAssignableFrom(dataClass) || !resourceClass.isAssignableFrom(((RegistryEntry) obj).impl)) {
                        mismatch = true;
                    } else {
                        mismatch = false;
                    }
                    if (!mismatch && !matches.contains(((RegistryEntry)obj).impl)) {
                        matches.add(((RegistryEntry)obj).impl);
                    }
                }
            }
        }
    }

    public void put(Key key, Object obj) {
        // A new key's entry is linked just before the head, which puts it at the tail that
        // removeLast checks first. A known key's passed key goes to offer. Values stack per key,
        // and acquire returns the last one added.
        HashMap map = (HashMap)store;
        LinkedEntry linkedEntry = (LinkedEntry) map.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            linkedEntry.prev = linkedEntry;
            LinkedEntry head = (LinkedEntry)state;
            // append the entry just before the head
            linkedEntry.prev = head.prev;
            linkedEntry.next = head;
            head.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            map.put(key, linkedEntry);
        } else {
            key.offer();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(obj);
    }

    public void release(String str) {
        WriteLock writeLock;
        synchronized (this) {
            // A missing key fails at checkNotNull, and a count below 1 throws. When the count
            // reaches zero, the lock leaves the map and goes back to the pool.
            Object obj = ((HashMap)state).get(str);
            Preconditions.checkNotNull(obj, "Argument must not be null");
            writeLock = (WriteLock)obj;
            int count = writeLock.count;
            if (count >= 1) {
                int remaining = count - 1;
                writeLock.count = remaining;
                if (remaining == 0) {
                    WriteLock removed = (WriteLock)((HashMap)state).remove(str);
                    // Checks that the map held the very lock whose count was decremented.
                    if (removed.equals(writeLock)) {
                        PoolHolder pool = (PoolHolder)store;
                        synchronized (pool.queue) {
                            // The pool keeps at most 10 locks; beyond that a removed lock is
                            // simply dropped.
                            if (pool.queue.size() < 10) {
                                pool.queue.offer(removed);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: "
                                + writeLock + ", but actually removed: "
                                + removed + ", safeKey: " + str);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + writeLock.count);
            }
        }
        // Unlocks only after leaving the monitor on this, so the bookkeeping is finished first.
        writeLock.lock.unlock();
    }

    public Object removeLast() {
        // Scans from the tail toward the head and returns the last value of the first entry that
        // has one. Each empty entry passed on the way is unlinked, dropped from store and its key
        // offered. Moving to linkedEntry.prev still works after unlinking because the entry's own
        // prev is unchanged. Returns null when every entry is empty.
        for (LinkedEntry linkedEntry = ((LinkedEntry)state).prev; !linkedEntry.equals(state); linkedEntry = linkedEntry.prev) {
                ArrayList localArrayList = linkedEntry.values;
                Object object = null;
                if (localArrayList != null) {
                    int size = localArrayList.size();
                    if (size > 0) {
                        object = linkedEntry.values.remove(size - 1);
                    }
                }
                if (object != null) {
                    return object;
                }
                linkedEntry.prev.next = linkedEntry.next;
                linkedEntry.next.prev = linkedEntry.prev;
                ((HashMap)store).remove(linkedEntry.key);
                linkedEntry.key.offer();
        }
        return null;
    }

    @Override
    public String toString() {
            switch (kind) {
                case 1://GroupedLinkedMap
                    // Lists entries front to back as {key:valueCount}, for example
                    // "GroupedLinkedMap( {a:2}, {b:0} )". The trailing ", " is cut only when at
                    // least one entry was printed, so an empty map gives "GroupedLinkedMap(  )".
                    StringBuilder localStringBuilder1 = new StringBuilder();
                    localStringBuilder1.append("GroupedLinkedMap( ");
                    int hasEntries = 0;
                    LinkedEntry current = ((LinkedEntry)state).next;
                    while (!current.equals(state))
                    {
                        localStringBuilder1.append('{');
                        localStringBuilder1.append(current.key);
                        localStringBuilder1.append(':');
                        ArrayList values = current.values;
                        localStringBuilder1.append(values != null ? values.size() : 0);
                        localStringBuilder1.append("}, ");
                        current = current.next;
                        hasEntries = 1;
                    }
                    if (hasEntries != 0) {
                        localStringBuilder1.delete(-2 + localStringBuilder1.length(), localStringBuilder1.length());
                    }
                    localStringBuilder1.append(" )");
                    return localStringBuilder1.toString();
                case 12:
                    // Kind 12 returns an empty string; other kinds fall back to Object's default.
                    return "";
                default:
                    return super.toString();
            }
    }

}
