package com.teldalio.mitangtv.host;

import com.teldalio.mitangtv.data.sp.InstallSp;

import java.io.IOException;

import backend.Backend;

/**
 * Starts the replacement backend (stubs/backend) on a free loopback port, once per class loader,
 * and points the setting InstallSp.hostUrl at it; call it before the app's code makes a request.
 */
public final class TestBackend {
    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend start() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
        }
        InstallSp.INSTANCE.putHostUrl(backend.url());
        return backend;
    }
}
