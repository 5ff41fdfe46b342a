/*
 * Stand-in for JCore's service base class (cn.jiguang.sdk:jcore), which Maven Central does not
 * serve. A plain android.app.Service that binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
