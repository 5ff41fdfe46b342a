package com.teldalio.mitangtv.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command's entry: boots the app under Robolectric through {@link AppHost}. */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
