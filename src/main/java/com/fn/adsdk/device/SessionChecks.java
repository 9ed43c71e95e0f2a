/*
 * Rejects a session unless it has started and not finished. The started check runs first, so a
 * session that never started reports that message even if it is also marked finished.
 */
package com.fn.adsdk.device;

import com.fn.adsdk.session.AdSession;

public abstract class SessionChecks {

    public static void requireActiveSession(AdSession session) {
        if(!session.started) {
            throw new IllegalStateException("AdSession is not started");
        } else if(session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

}
