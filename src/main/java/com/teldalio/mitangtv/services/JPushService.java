/*
 * Declares an app-side subclass of the JPush common service, adding no behavior.
 */
package com.teldalio.mitangtv.services;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
