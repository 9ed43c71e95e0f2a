/*
 * Base for tests that drive the app against a local backend. Each test gets a new server and
 * routes the app to it through the stored base URL. The helpers log a seeded user in through the
 * app's own service calls and pump the main looper until asynchronous results arrive.
 */
package com.callevex.theater;

import com.callevex.common.network.ApiService;
import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import config.AppRegionConfig;
import server.ApiServer;

/**
 * Starts the backend replacement on a free port and points the app's base-URL setting at it; the
 * app's requests answer on a background thread, so tests wait with {@link #await}.
 */
public abstract class BackendTest {
    protected ApiServer server;

    @Before
    public void startBackend() {
        // Port 0 lets the server pick any free port, so the base URL must be read back from the
        // server after it starts.
        server = ApiServer.start(0);
        PrefsUtil.putString(AppRegionConfig.KEY_BASE_URL, server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Logs in the seeded user with this phone (13800000001 is 100001, ...02 is 100002, ...) by code, as the login screen does. */
    protected UserModel logInByCode(String phone) {
        Map<String, Object> form = new HashMap<>();
        form.put("phone", phone);
        form.put("type", 1);
        // The code request must finish first: the server records the code it issued, and lastCode
        // reads it back into the login form.
        ApiService.createUserService().sendPhoneCode(form).blockingFirst();
        form.put("code", server.lastCode(phone));
        Object data = ApiService.createUserService().loginAccount(form).blockingFirst().data;
        // Converts the untyped data field into a UserModel by writing it to JSON and parsing it
        // back.
        UserModel user = new Gson().fromJson(new Gson().toJson(data), UserModel.class);
        AppRegionConfig.getInstance().setUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass runs the tasks posted to the main looper so far, so callbacks from the
            // background responses are delivered; the short sleep gives the background thread time
            // to answer.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
