/*
 * Stand-in for JVerification's carrier login page (cn.jiguang.sdk:jverification), which Maven
 * Central does not serve. The app only tests activities against this type; nothing starts it.
 */
package cn.jiguang.verifysdk;

import android.app.Activity;

public class CtLoginActivity extends Activity {
}
