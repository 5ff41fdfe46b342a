package com.teldalio.mitangtv.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Runs the app for a person: starts the manifest's launcher activity the way the launcher does,
 * writes a screenshot of the screen on top and takes simple typed commands. Not a test: its name
 * keeps it out of surefire's includes; {@link Launcher} runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final File shots = new File("target/screenshots");

    @Test
    public void run() throws Exception {
        TestBackend.start();
        shots.mkdirs();
        AppDriver driver = new AppDriver();
        System.out.println("[app] starting the launcher activity");
        driver.launch();
        driver.settle(500);
        shot(driver, "app.png");
        String commands = System.getProperty("app.commands", "");
        Reader source = commands.isEmpty() || commands.startsWith("$")
                ? new InputStreamReader(System.in) : new FileReader(commands);
        System.out.println("[app] commands: click ID | text ID TEXT | back | shot FILE | wait MS | quit");
        try (BufferedReader in = new BufferedReader(source)) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] w = line.trim().split("\\s+", 3);
                if (w[0].isEmpty()) continue;
                try {
                    switch (w[0]) {
                        case "quit": return;
                        case "click": driver.find(w[1]).performClick(); break;
                        case "text": ((TextView) driver.find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                        case "back": back(driver); break;
                        case "wait": break;
                        case "shot": shot(driver, w.length > 1 ? w[1] : "app.png"); continue;
                        default: System.out.println("[app] unknown command: " + w[0]); continue;
                    }
                    driver.settle(w[0].equals("wait") ? Long.parseLong(w[1]) : 300);
                    shot(driver, "app.png");
                } catch (RuntimeException e) {
                    System.out.println("[app] " + line + ": " + e);
                }
            }
        }
    }

    /** Back goes to the top screen's dialog when one shows (a cancelable one closes), else to the screen. */
    private void back(AppDriver driver) {
        Dialog dialog = topDialog(driver);
        if (dialog != null) dialog.onBackPressed();
        else driver.top().onBackPressed();
    }

    /** The dialog on top, or null when none shows or it belongs to an activity under the top one (covered by it, as on a device). */
    private Dialog topDialog(AppDriver driver) {
        Dialog dialog = driver.dialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return owner instanceof Activity && owner != driver.top() ? null : dialog;
    }

    private void shot(AppDriver driver, String name) throws Exception {
        Activity a = driver.top();
        if (a == null) {
            System.out.println("[app] no activity is left on screen");
            return;
        }
        View root = a.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = topDialog(driver);
        if (dialog != null && dialog.getWindow() != null) {
            // A dialog has its own window: drawn over a dimmed screen, centred.
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File f = new File(shots, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] " + a.getClass().getSimpleName() + (dialog != null ? " with " + dialog.getClass().getSimpleName() : "")
                + " on screen; screenshot " + f.getPath());
    }
}
