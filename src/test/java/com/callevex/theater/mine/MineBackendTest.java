/*
 * Base for the mine screens' tests: it logs in an account through the login API and stores the
 * user in the region config. It also fetches the user back from the server, so tests can check
 * server-side effects such as days, nick or unread count.
 */
package com.callevex.theater.mine;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import config.AppRegionConfig;

/** The backend replacement, with a demo account logged in by e-mail and password. */
abstract class MineBackendTest extends BackendTest {

    static UserModel logIn(String email, String password) {
        Map<String, Object> form = new HashMap<>();
        // Login form with type 3 and the e-mail and password.
        form.put("type", 3);
        form.put("email", email);
        form.put("password", password);
        Object data = ApiService.createUserService().loginAccount(form).blockingFirst().data;
        // The response data is an untyped object; a round trip through Gson JSON turns it into a
        // UserModel.
        UserModel user = new Gson().fromJson(new Gson().toJson(data), UserModel.class);
        // Later calls and screens in the test run as this user.
        AppRegionConfig.getInstance().setUser(user);
        return user;
    }

    /** The logged-in user as the server now has it. */
    static UserModel serverUser() {
        // Asks the server rather than the local copy, so changes made by the screens show up.
        Object data = ApiService.createUserService().getUserInfo().blockingFirst().data;
        return new Gson().fromJson(new Gson().toJson(data), UserModel.class);
    }
}
