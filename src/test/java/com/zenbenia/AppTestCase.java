package com.zenbenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stub server (3 trial downloads, 1 s delay) and the app as the launcher does. */
public abstract class AppTestCase {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(new File("src/test/resources/media"), 3, 1);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Robolectric starts no bound service: create both services and hand their binders to bindService. */
    static ActivityController<MainActivity> launch() {
        bindable(Robolectric.setupService(DownloadService.class));
        bindable(Robolectric.setupService(ClipboardService.class));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor(() -> MainApplication.licenseState != LicenseState.UNKNOWN);
        return controller;
    }

    static void bindable(Service service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service.getClass());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, intent.getComponent(), service.onBind(intent));
    }

    /** Moves the main looper's clock until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
