package com.teldalio.mitangtv.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.startup.InitializationProvider;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeviceIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app as a device would under Robolectric: starts the launcher activity, starts each
 * activity the app asks for with startActivity, and ends the ones that finish. Used by the start
 * command and by the tests that run a job from the app's start.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private static Application started;

    /** Starts the manifest's MAIN/LAUNCHER activity. */
    public Activity launch() {
        // Each cover fetch to the seed's image host (which doesn't resolve here) leaves an unclosed JDK
        // socket that only a collection closes; collect at each start so the open files don't depend on
        // when the JVM collects and stay well below the process's limit on a busy machine.
        System.gc();
        if (started != app) {
            // A device starts the manifest's content providers with the process: androidx.startup's
            // provider starts ProcessLifecycleOwner, which the app's AppObserver follows.
            started = app;
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        start(main.setClassName(app, found.get(0).activityInfo.name));
        settle(1500);
        return top();
    }

    /** A first start: launches, agrees to the privacy dialog and lets the app go on to its main screen; returns the launched activity. */
    public Activity launchAndAgree() {
        // A first start is a new device: the process-wide id holder starts empty, as in a new process.
        DeviceIdentity.instance = null;
        Activity first = launch();
        find("okTv").performClick();
        settle(4000);
        return first;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        String name = intent.getComponent().getClassName();
        ResolveInfo alias = app.getPackageManager().resolveActivity(intent, 0);
        if (alias != null && alias.activityInfo.targetActivity != null) name = alias.activityInfo.targetActivity;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            // A singleTask or CLEAR_TOP start of an activity already running brings that one back:
            // the ones above it finish and it gets the intent.
            boolean singleTask = alias != null && alias.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
            if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() != cls) continue;
                    for (int j = stack.size() - 1; j > i; j--) stack.get(j).get().finish();
                    stack.get(i).newIntent(intent);
                    return;
                }
            }
            // The activity below pauses when another covers it, and resumes when that one finishes.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            stack.add(Robolectric.buildActivity(cls, intent).setup().visible());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + name, e);
        }
    }

    /** Runs the main looper for about {@code ms} milliseconds of real time, serving starts and finishes. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) start(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The activity on top, or null when none is left. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing on top of the screen (the latest shown of those still showing), or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** The view with the given id name in the dialog on top, else on the top activity's screen. */
    public View find(String idName) {
        Activity a = top();
        if (a == null) throw new IllegalStateException("no activity on screen");
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(idName, "id", "android");
        Dialog d = dialog();
        View v = id == 0 || d == null ? null : d.findViewById(id);
        if (v == null && id != 0) v = a.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + a.getClass().getSimpleName());
        return v;
    }

    /** The text of the latest toast (the app's toasts show their text in toastTv), or null. */
    public String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(com.teldalio.common.R.id.toastTv);
        return v == null ? null : v.getText().toString();
    }

    /**
     * Delivers WeChat's answer to the app's {@code wxapi.<entryActivity>} through the SDK's own
     * message channel, as the WeChat app would (it is not on the machine); true when sent.
     */
    public static boolean answerAsWeChat(BaseResp resp, String entryActivity) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + entryActivity;
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        // WeChat marks its answers with its token under this key, which the SDK checks.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.bundle = bundle;
        return MMessageActV2.send(app, args);
    }
}
