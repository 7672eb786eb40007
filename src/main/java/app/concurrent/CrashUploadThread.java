/*
 * Runs one of two jobs on its own thread, chosen by the constructor used and stored in mode. Mode
 * 0 is a pool worker: it lowers its own priority, can turn on a StrictMode policy that crashes on
 * network use, runs the given Runnable and routes any throwable by ExecutorConfig's shared policy.
 * Mode 1 works only when ap.a(strategy.c, "local_crash_lock") returns true. It drops expired
 * entries from the list ag.a() returns and hands the kept ones to records(). It then passes at
 * most 20 crash entries from as.a() to strategy.s.a, and finally calls ap.b with the same key.
 */
package app.concurrent;

import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ap;
import com.tencent.bugly.proguard.as;
import com.tencent.bugly.proguard.at;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CrashUploadThread extends Thread {
    /**
     * Set to 0 by the executor-worker constructor and to 1 by the at constructor; run() sends
     * every value other than 0 down the crash path.
     */
    public final int mode;
    /**
     * Holds an ExecutorTask in mode 0 and an at in mode 1, and run() casts it by mode.
     */
    public final Object payload;

    public CrashUploadThread(ExecutorTask task, Runnable r, String paramString) {
        // r becomes the Thread's target, so super.run() in mode 0 runs it; paramString is the
        // thread name.
        super(r, paramString);
        mode = 0;
        payload = task;
    }

    public CrashUploadThread(at strategy) {
        super();
        mode = 1;
        payload = strategy;
    }

    @Override
    public void run() {
        switch(mode) {
            // Worker thread of an executor
            case 0: {
                // Android priorities are nice values where a larger number means lower priority,
                // so 9 puts this worker below the default of 0.
                Process.setThreadPriority(9);
                if (((ExecutorTask) payload).strictMode) {
                    // With penaltyDeath, any network call detected on this thread kills the
                    // process; this applies only when the task asked for strict mode.
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                } catch (Throwable exception) {
                    // Policy code 7 drops the throwable silently, 8 logs it at error level when
                    // that tag is loggable, and any other code rethrows it wrapped, ending this
                    // thread with an uncaught exception.
                    switch (ExecutorConfig.executorPolicy.code) {
                        case 7: return;
                        case 8: {
                            if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", exception);
                            }
                            return;
                        }
                        default: {
                            throw new RuntimeException("Request threw uncaught throwable", exception);

                        }
                    }
                }
                return;
            }
            // Uploads crash data stored locally
            default: {
                final at strategy = (at) payload;
                if (!ap.a(strategy.c, "local_crash_lock")) {
                    al.c("Failed to lock file for uploading local crash.");
                } else {
                    final ag database = records();
                    List<ag.b> data = ag.a();
                    if (data != null && !data.isEmpty()) {
                        al.c("sla load local data list size:%s", new Object[]{
                                data.size()
                        });
                        // Expired records are removed from data through the iterator, which avoids
                        // a ConcurrentModificationException, and are collected in arrayList; ag.d
                        // then gets the expired ones and database.b gets only the kept ones.
                        Iterator<ag.b> iterator = data.iterator();
                        ArrayList<ag.b> arrayList = new ArrayList<>();
                        while (iterator.hasNext()) {
                            ag.b record = iterator.next();
                            // Records older than seven days are expired
                            if (record.b < (ap.b() - 604800000L)) {
                                al.c("sla local data is expired:%s", new Object[]{
                                        record.c
                                });
                                arrayList.add(record);
                                iterator.remove();
                            }
                        }
                        ag.d(arrayList);
                        database.b(data);
                    } else {
                        al.c("sla local data is null");
                    }
                    List crashes = as.a();
                    if (crashes == null || crashes.size() <= 0) {
                        al.c("no crash need to be uploaded at this start");
                    } else {
                        al.c("Size of crash list: %s", new Object[]{
                                crashes.size()
                        });
                        int size = crashes.size();
                        // Sorting uses the elements' natural order, so they must be Comparable.
                        // Taking indices size-1 down to size-20 keeps the 20 largest, largest
                        // first; with 25 entries it copies indices 24 down to 5.
                        if (size > 20) {
                            // Keep only the last 20 entries after sorting
                            ArrayList list = new ArrayList<>();
                            Collections.sort(crashes);
                            for (int i = 0; i < 20; i++) {
                                list.add(crashes.get(size - 1 - i));
                            }
                            crashes = list;
                        }
                        strategy.s.a(crashes, 0L, false, false, false);
                    }
                    // ap.b gets the same path and key as the ap.a call, and it runs only on the
                    // branch where ap.a returned true, after the work above.
                    ap.b(strategy.c, "local_crash_lock");
                }
            }
        }
    }

    /**
     * Bugly's store of local records. Its accessor is synthetic, which Java code outside Bugly
     * cannot name, so it is called reflectively.
     */
    private static ag records() {
        try {
            return (ag) ag.a.class.getMethod("a").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked IllegalStateException, which propagates
            // out of run().
            throw new IllegalStateException(e);
        }
    }
}
