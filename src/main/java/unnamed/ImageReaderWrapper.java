/*
 * Wraps several unrelated jobs around the same three fields, mImageReader, mLock and mIsClosed,
 * and each constructor or caller loads them for one job. In the ImageReader job the reader calls
 * run under mLock, and mIsClosed records whether an image listener is detached. In the logging job
 * mImageReader is a Logger, mLock a PrintStream and mIsClosed a debug-echo flag. In the task-queue
 * job mImageReader is the monitor, mLock a lazily built ArrayDeque, and mIsClosed marks a dispatch
 * in progress. Other methods forward ad callbacks, auth headers and folder-change batches. Each
 * method casts the fields to the types its own job expects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzcie;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzdey;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzers;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzhz;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ImageReaderWrapper implements ImageReaderHandle, RequestInterceptor, ItemChangeListener, zzhcv, zzhr, zzdey {
    /**
     * Holds the role's primary object: the ImageReader, a Logger, a Context, a listener, a
     * callback, or a plain monitor, depending on the constructor or caller that filled it.
     */
    public Object mImageReader;
    /**
     * Holds the role's secondary object: the ImageReader lock, a PrintStream, a deque or list, a
     * repository, or a folder; several methods create it lazily when it is null.
     */
    public Object mLock;
    /**
     * A one-bit state whose meaning follows the role: listener detached, debug echo on, receiver
     * registered, failure already sent, dispatch running, or release already posted.
     */
    public boolean mIsClosed;
    /** Whether the audio-becoming-noisy receiver bound to this is registered. */
    public boolean active;

    /**
     * Starts with a private monitor for the reader calls and with mIsClosed true, because no image
     * listener is attached yet.
     */
    public ImageReaderWrapper(ImageReader imageReader) {
        this.mLock = new Object();
        this.mIsClosed = true;
        this.mImageReader = imageReader;
    }

    /**
     * Kind 11 sets up the task-queue job, where a plain Object serves as the monitor and the deque
     * is created later by enqueue. Any other kind prepares two lists, with mLock being the list
     * that enqueueItems and getList use.
     */
    public ImageReaderWrapper(byte kind) {
        switch (kind) {
            case 11:
                this.mImageReader = new Object();
                return;
            default:
                this.mImageReader = new ArrayList<>();
                this.mLock = new ArrayList<>();
                return;
        }
    }

    /**
     * Names the Logger after the owner's package. When getPackage returns null it cuts the class
     * name at its last '.' (char 46), so "com.x.Foo" gives "com.x", while "Foo" gives "", which
     * selects the root logger. A null stream falls back to System.out for the debug echo.
     */
    public ImageReaderWrapper(Class owner, boolean debug, PrintStream stream) {
        Package ownerPackage = owner.getPackage();
        String loggerName;
        if (ownerPackage != null) {
            loggerName = ownerPackage.getName();
        } else {
            String className = owner.getName();
            int lastDot = className.lastIndexOf(46);
            loggerName = lastDot > 0 ? className.substring(0, lastDot) : "";
        }
        this.mImageReader = Logger.getLogger(loggerName);
        this.mIsClosed = debug;
        this.mLock = stream == null ? System.out : stream;
    }

    public ImageReaderWrapper() {}

    /**
     * This app's own package gets the icon from the shared config. Other packages are looked up
     * through PackageManager, and the result is null when no PackageManager is available. Any
     * exception, including a package that is not installed, returns the default notification icon
     * instead.
     */
    public static Drawable getAppIcon(String pkg) {
        Drawable appIcon;
        try {
            if (TextUtils.equals(pkg, AppUtils4.getAppContext().getPackageName())) {
                appIcon = AppUtils4.getAppContext().getDrawable(CallbackBridge.sharedConfig.getAppIcon());
            } else {
                PackageManager packageManager = MediaUtils2.getApplicationReflective().getPackageManager();
                appIcon = packageManager != null ? packageManager.getApplicationIcon(pkg) : null;
            }
        } catch (Exception e2) {
            appIcon = AppUtils4.getAppContext().getDrawable(R.drawable.default_icon_notifi);
        }
        return appIcon;

    }

    @Override
    public int getWidth() {
        // Every reader query takes mLock, so it cannot run at the same time as close or a listener
        // change on another thread.
        synchronized (this.mLock) {
            return ((ImageReader) this.mImageReader).getWidth();
        }
    }

    @Override
    public int getHeight() {
        synchronized (this.mLock) {
            return ((ImageReader) this.mImageReader).getHeight();
        }
    }

    @Override
    public int getFormat() {
        synchronized (this.mLock) {
            return ((ImageReader) this.mImageReader).getImageFormat();
        }
    }

    @Override
    public int getMaxImageCount() {
        synchronized (this.mLock) {
            return ((ImageReader) this.mImageReader).getMaxImages();
        }
    }

    /**
     * A RuntimeException whose message is exactly "ImageReaderContext is not initialized" is
     * treated as "no image" and returns null. Any other RuntimeException is rethrown. A non-null
     * image is wrapped in AndroidImageProxy.
     */
    @Override
    public ImageProxy acquireLatestImage2() {
        Image acquireLatestImage = null;
        synchronized (this.mLock) {
            try {
                acquireLatestImage = ((ImageReader) this.mImageReader).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (acquireLatestImage != null) {
                return new AndroidImageProxy(acquireLatestImage);
            } else {
                return null;
            }
        }
    }

    /**
     * Applies the same exception filtering and wrapping as acquireLatestImage2, but takes the next
     * queued image instead of the newest one.
     */
    @Override
    public ImageProxy acquireNextImage2() {
        Image acquireNextImage = null;
        synchronized (this.mLock) {
            try {
                acquireNextImage = ((ImageReader) this.mImageReader).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (acquireNextImage != null) {
                return new AndroidImageProxy(acquireNextImage);
            } else {
                return null;
            }
        }
    }

    /**
     * Clears mIsClosed before attaching the listener. The dispatcher gets this wrapper, the
     * caller's executor and the callback, and the reader posts its events on the main-thread
     * handler.
     */
    @Override
    public void setImageListener(ImageAvailableListener callback, Executor executor) {
        synchronized (this.mLock) {
            this.mIsClosed = false;
            ImageAvailableDispatcher listener = new ImageAvailableDispatcher(this, executor, callback);
            ((ImageReader) this.mImageReader).setOnImageAvailableListener(listener, androidx.camera.core.impl.utils.MainThreadAsyncHandler.getInstance());
        }
    }

    /**
     * Sets mIsClosed before detaching, so dispatchers that check the flag stop delivering while
     * the listener is being removed.
     */
    @Override
    public void clearListener() {
        synchronized (this.mLock) {
            this.mIsClosed = true;
            ((ImageReader) this.mImageReader).setOnImageAvailableListener((ImageReader.OnImageAvailableListener) null, null);
        }
    }

    @Override
    public void close() {
        synchronized (this.mLock) {
            ((ImageReader) this.mImageReader).close();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.mLock) {
            return ((ImageReader) this.mImageReader).getSurface();
        }
    }

    /**
     * Builds a zzhz from the stored fields: c is the String in mLock, and b is the zzcku owner
     * only when mIsClosed is true, otherwise null. It copies d and e from owner.f, sets f to true,
     * and returns that zzhz's J_3 result.
     */
    @Override
    public zzhs J_3() {
        zzcku owner = (zzcku) this.mImageReader;
        String text = (String) this.mLock;
        boolean attachOwner = this.mIsClosed;
        zzhz factory = new zzhz();
        factory.c = text;
        factory.b = attachOwner ? owner : null;
        zzcie config = owner.f;
        factory.d = config.d;
        factory.e = config.e;
        factory.f = true;
        return factory.J_3();
    }

    /**
     * Fetches a token from the AppContext2 in mLock, caches it in mImageReader, and sets the
     * header to "Bearer " plus that token. The catches go from the most specific auth exception to
     * the most general, and each is rethrown as its own exception type.
     */
    @Override
    public void applyAuthHeader(com.google.api.client.http.HttpRequest edit) throws IOException {
        try {
            this.mImageReader = ((AppContext2) this.mLock).getToken();
            edit.getHeaders().setAuthorization("Bearer " + (String) this.mImageReader);
        } catch (GooglePlayServicesAvailabilityException e) {
            throw new ServicesAvailabilityException(e);
        } catch (UserRecoverableAuthException e2) {
            throw new RecoverableAuthException(e2);
        } catch (GoogleAuthException e3) {
            throw new AuthTokenException(e3);
        }
    }

    /**
     * Takes a list of Uris. The first loop increments generator.t at most once, on the first Uri
     * that Q5 matches. The whole list then goes to the callback. Resending happens only when
     * generator.o or mIsClosed is set: matching Uris are rewritten by T5 with "1", and other Uris
     * are sent raw only when flag t8 is on. A RemoteException is passed to zzo.c.
     */
    @Override
    public void f(Object result) {
        List list = (List) result;
        try {
            zzap generator = (zzap) this.mLock;
            ArrayList list2 = generator.y;
            ArrayList list3 = generator.x;
            zzfte sender = generator.m;

            for (Uri u : (List<Uri>) list) {
                if (zzap.Q5(u, list3, list2)) {
                    generator.t.getAndIncrement();
                    break;
                }
            }

            zzcai callback = (zzcai) this.mImageReader;
            callback.a0(list);

            if (!generator.o && !this.mIsClosed) {
                return;
            }
            for (Uri u2 : (List<Uri>) list) {
                if (zzap.Q5(u2, list3, list2)) {
                    sender.b(zzap.T5(u2, generator.w, "1").toString(), null, null, null);
                    continue;
                }
                Object flag = zzbjg.t8;
                if ((Boolean) zzba.e.c.a(flag)) {
                    sender.b(u2.toString(), null, null, null);
                }
            }
        } catch (RemoteException e) {
            zzo.c("", e);
        }
    }

    /**
     * Sends "Internal error: " plus the throwable's message to the callback. The builder capacity
     * is the message length plus 16, and a null message counts as "null"; for example, "boom"
     * gives 4+16=20.
     */
    @Override
    public void n(Throwable th) {
        try {
            zzcai callback = (zzcai) this.mImageReader;
            String s = th.getMessage();
            int length = String.valueOf(s).length() + 16;
            callback.f(new StringBuilder(length).append("Internal error: ").append(s).toString());
        } catch (RemoteException e) {
            zzo.c("", e);
        }
    }

    /**
     * Scans the repository's items in order and uses the first one with a matching id. It returns
     * that item's enabled flag, or false when no item has the id.
     */
    public boolean isItemEnabled(long id) {
        ArrayList arrayList = (ArrayList) ((ItemRepository) this.mLock).items;
        int size = arrayList.size();
        ItemState match = null;
        for (int i2 = 0; i2 < size; i2++) {
            ItemState item = (ItemState) arrayList.get(i2);
            if (item.id == id) {
                match = item;
                break;
            }
        }
        if (match != null) {
            return match.enabled;
        }
        return false;
    }

    /**
     * Here mIsClosed means the receiver is registered. Resetting it after unregistering makes a
     * repeated call do nothing.
     */
    public void unregister() {
        AudioNoisyReceiver receiver = (AudioNoisyReceiver) this.mLock;
        Context context = (Context) this.mImageReader;
        if (this.mIsClosed) {
            context.unregisterReceiver(receiver);
            this.mIsClosed = false;
        }
    }

    /**
     * Reports only the first failure. Later calls see mIsClosed set and return at once, and
     * synchronized keeps two threads from both getting past the check. The message comes from
     * zzers.c with the code and source.a.
     */
    public synchronized void failWithCode(int i) {
        if (this.mIsClosed) {
            return;
        }
        this.mIsClosed = true;
        zzemt source = (zzemt) this.mImageReader;
        String message = zzers.c(i, source.a);
        sendError(new zze(i, message, "undefined", null, null));
    }

    /**
     * Wraps the error with 3 when flag w6 is on, otherwise 1, and hands it to the zzcgo held in
     * mLock.
     */
    public synchronized void sendError(zze error) {
        Object flag = zzbjg.w6;
        int i2 = true == ((Boolean) zzba.e.c.a(flag)).booleanValue() ? 3 : 1;
        zzemu wrapped = new zzemu(i2, error);
        ((zzcgo) this.mLock).b(wrapped);
    }

    public synchronized void clearCallback() {
        ((zzcgo) this.mLock).a(null);
    }

    /**
     * Creates the deque on first use while holding the mImageReader monitor, so that monitor must
     * be non-null, as the kind-11 constructor ensures.
     */
    public void enqueue(TaskResultHandler task) {
        synchronized (this.mImageReader) {
            Queue queue = (ArrayDeque) this.mLock;
            if (queue == null) {
                queue = new ArrayDeque<>();
                this.mLock = queue;
            }
            queue.add(task);
        }
    }

    /**
     * Returns at once if nothing was ever queued or another thread is already draining. Otherwise
     * it claims the drain by setting mIsClosed. Each handler runs outside the monitor, so a
     * handler can call enqueue, and the loop will still poll that new entry. The flag clears only
     * when poll finds the deque empty.
     */
    public void dispatchResult(Task task) {
        synchronized (this.mImageReader) {
            if (this.mLock == null || this.mIsClosed) {
                return;
            }
            this.mIsClosed = true;
        }
        // Hand the result to every queued handler, one at a time, outside the lock.
        while (true) {
            TaskResultHandler handler;
            synchronized (this.mImageReader) {
                handler = (TaskResultHandler) ((ArrayDeque) this.mLock).poll();
                if (handler == null) {
                    this.mIsClosed = false;
                    return;
                }
            }
            handler.onComplete(task);
        }
    }

    /**
     * Marks every item queued, including items already present, but adds an item to the list only
     * if contains finds no equal item. For example, with [a] stored and [a, b] passed, only b is
     * added. The whole batch is then posted to the thread handler as a LockTask.
     */
    public void enqueueItems(ArrayList items) {
        int size = items.size();
        int i = 0;
        while (i < size) {
            QueuedItem next = (QueuedItem) items.get(i);
            i++;
            next.queued = true;
            if (!((ArrayList) this.mLock).contains(next)) {
                ((ArrayList) this.mLock).add(next);
            }
        }
        ThreadUtils.getThreadHandler().post(new LockTask(items, this, (byte) 3));
    }

    /**
     * Creates and stores the list lazily, so callers always get the same non-null list.
     */
    public List getList() {
        ArrayList arrayList = (ArrayList) this.mLock;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            this.mLock = arrayList;
        }
        return arrayList;
    }

    /**
     * Here s true means items were added and false means they were removed. z is true when
     * mIsClosed is set or more work was requested than handled. An add batch reads and resets
     * removalCount; for example, two removal batches give 2, so z2 is true. Removals increment
     * that counter instead. Keys are collected under the set's lock. Message 1003 or 1004 is
     * posted only if none is pending for this folder, so batches within the delay share one
     * message. size is captured first and reported to the progress listener.
     */
    @Override
    public void handleItems(ArrayList actions, boolean s) {
        ((WatchedFolder) this.mLock).lastAdded = s;
        int size = actions.size();
        WatchedFolder watchedFolder = (WatchedFolder) this.mLock;
        boolean active = this.mIsClosed;
        boolean z = active || watchedFolder.requestedCount > ((WatchedFolder) this.mLock).handledCount;
        AtomicInteger atomicInteger = ((WatchedFolder) this.mLock).removalCount;
        if (s) {
            boolean z2 = atomicInteger.get() > 0;
            ((WatchedFolder) this.mLock).removalCount.set(0);
            WatchedFolder folder = (WatchedFolder) this.mLock;
            if (!actions.isEmpty()) {
                synchronized (folder.addedKeys) {
                    for (int i = 0; i < actions.size(); i++) {
                        FolderAction action = (FolderAction) actions.get(i);
                        folder.addedKeys.add(action.getKey());
                    }
                }
                FolderScheduler scheduler = folder.scheduler;
                if (!scheduler.handler.hasMessages(1003, folder)) {
                    scheduler.handler.sendMessageDelayed(scheduler.handler.obtainMessage(1003, folder), scheduler.settings.getDelayMillis());
                }
            }
            WatchedFolder current = (WatchedFolder) this.mLock;
            current.scheduler.notifyChanged(current, z, true, z2);
        } else {
            atomicInteger.getAndAdd(1);
            WatchedFolder folder = (WatchedFolder) this.mLock;
            if (!actions.isEmpty()) {
                synchronized (folder.removedKeys) {
                    for (int i2 = 0; i2 < actions.size(); i2++) {
                        FolderAction action = (FolderAction) actions.get(i2);
                        folder.removedKeys.add(action.getKey());
                    }
                }
                FolderScheduler scheduler = folder.scheduler;
                if (!scheduler.handler.hasMessages(1004, folder)) {
                    scheduler.handler.sendMessageDelayed(scheduler.handler.obtainMessage(1004, folder), scheduler.settings.getDelayMillis());
                }
            }
            WatchedFolder current = (WatchedFolder) this.mLock;
            current.scheduler.notifyChanged(current, z, false, false);
        }

        ItemChangeListener listener = (ItemChangeListener) this.mImageReader;
        if (listener != null) {
            listener.handleItems(actions, s);
        }
        if (s) {
            ProgressListener progressListener = ((WatchedFolder) this.mLock).progressListener;
            if (progressListener != null) {
                progressListener.onProgress(2, size);
            }
        }
    }

    /**
     * Echoes to the stream stored in mLock, with a "DEBUG: " prefix.
     */
    public void printDebug(String debugText) {
        ((PrintStream) this.mLock).println("DEBUG: " + debugText);
    }

    /**
     * Skips frames until it reaches this class, then skips this class's frames and returns the
     * first frame after them. For a stack of [getCallerElement, logConfig, Foo.bar], that is
     * Foo.bar. If no such frame exists, it returns a made-up "log" element with line -1.
     */
    public static StackTraceElement getCallerElement() {
        StackTraceElement[] elements = new Throwable().getStackTrace();
        int index = 0;
        while (index < elements.length) {
            String elementName = elements[index].getClassName();
            if (ImageReaderWrapper.class.getName().equals(elementName)) {
                break;
            }
            index++;
        }
        while (index < elements.length) {
            StackTraceElement currentElement = elements[index];
            String elemName = currentElement.getClassName();
            if (!ImageReaderWrapper.class.getName().equals(elemName)) {
                return currentElement;
            }
            index++;
        }
        return new StackTraceElement(ImageReaderWrapper.class.getName(), "log", ImageReaderWrapper.class.getName(), -1);
    }

    public boolean isLoggable2(Level logLevel) {
        // Debug mode counts as loggable at every level, even when the Logger would drop that
        // level.
        return this.mIsClosed || ((Logger) this.mImageReader).isLoggable(logLevel);
    }

    /**
     * In debug mode the message is formatted, for example "x={0}" with 5 gives "x=5", then echoed,
     * and the formatted text is also what the Logger receives. Otherwise the Logger gets the raw
     * pattern and the argument. The caller frame supplies the logged class and method.
     */
    public void logFormatted(Level logLevel, String msgFormat, Serializable arg) {
        String finalMsg = msgFormat;
        if (this.mIsClosed) {
            String formattedMsg = MessageFormat.format(msgFormat, arg);
            printDebug(formattedMsg);
            finalMsg = formattedMsg;
        }
        if (((Logger) this.mImageReader).isLoggable(logLevel)) {
            StackTraceElement caller = getCallerElement();
            ((Logger) this.mImageReader).logp(logLevel, caller.getClassName(), caller.getMethodName(), finalMsg, arg);
        }
    }

    /**
     * Logs at CONFIG level, echoing to the stream first when debug mode is on.
     */
    public void logConfig(String msg) {
        Level logLevel = Level.CONFIG;
        Logger logger = (Logger) this.mImageReader;
        if (this.mIsClosed) {
            printDebug(msg);
        }
        if (logger.isLoggable(logLevel)) {
            StackTraceElement caller = getCallerElement();
            logger.logp(logLevel, caller.getClassName(), caller.getMethodName(), msg);
        }
    }

    /**
     * In debug mode it prints the message with ", THROW: " appended, then writes the stack trace
     * to the same stream before the Logger call.
     */
    public void logWithThrowable(Level logLevel, String msg, Exception throwable) {
        if (this.mIsClosed) {
            printDebug(msg.concat(", THROW: "));
            throwable.printStackTrace((PrintStream) this.mLock);
        }
        if (((Logger) this.mImageReader).isLoggable(logLevel)) {
            StackTraceElement callerElement = getCallerElement();
            ((Logger) this.mImageReader).logp(logLevel, callerElement.getClassName(), callerElement.getMethodName(), msg, throwable);
        }
    }

    /**
     * DebugLog.trace runs on every call, but only the first call sets mIsClosed and posts
     * TaskRunnable2. Later calls do nothing more.
     */
    public void release() {
        DebugLog.trace();
        boolean resumed = this.mIsClosed;
        if (!resumed) {
            this.mIsClosed = true;
            ThreadUtils.getThreadHandler().post(new TaskRunnable2(this, (byte) 18));
        }
    }

}
