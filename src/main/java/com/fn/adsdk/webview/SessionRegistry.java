/*
 * Process-wide holder of two AdSession lists: register appends to sessions, while
 * LastActivityNotifier reads activeSessions.
 */
package com.fn.adsdk.webview;

import com.fn.adsdk.session.AdSession;

import java.util.ArrayList;

//session注册表
public final class SessionRegistry
{
    //已注册的session列表
    public final ArrayList sessions = new ArrayList();

    //单例
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    //活动的session列表
    public final ArrayList activeSessions = new ArrayList();


    //单例
    public static SessionRegistry getInstance()
    {
        return INSTANCE;
    }

    //注册session
    public final void register(AdSession session)
    {
        // ArrayList allows duplicates, so registering the same session twice stores it twice.
        this.sessions.add(session);
    }
}
