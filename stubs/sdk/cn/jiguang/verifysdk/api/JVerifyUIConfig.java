/*
 * Stand-in for JVerification's auth page configuration (cn.jiguang.sdk:jverification), which Maven
 * Central does not serve. The stand-in shows no auth page, so the builder takes every setting the
 * app passes and keeps none of them.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

public class JVerifyUIConfig {

    public static class Builder {

        public Builder setStatusBarColorWithNav(boolean b0) { return this; }
        public Builder setStatusBarTransparent(boolean b0) { return this; }
        public Builder setStatusBarDarkMode(boolean b0) { return this; }
        public Builder setAuthBGImgPath(String s0) { return this; }
        public Builder setNavColor(int i0) { return this; }
        public Builder setNavText(String s0) { return this; }
        public Builder setNavHidden(boolean b0) { return this; }
        public Builder setNavTextColor(int i0) { return this; }
        public Builder setNavReturnImgPath(String s0) { return this; }
        public Builder setLogoWidth(int i0) { return this; }
        public Builder setLogoHeight(int i0) { return this; }
        public Builder setLogoHidden(boolean b0) { return this; }
        public Builder setNumberColor(int i0) { return this; }
        public Builder setNumberSize(int i0) { return this; }
        public Builder setNumberFieldHeight(int i0) { return this; }
        public Builder setLogBtnText(String s0) { return this; }
        public Builder setLogBtnTextColor(int i0) { return this; }
        public Builder setLogBtnTextBold(boolean b0) { return this; }
        public Builder setLogBtnTextSize(int i0) { return this; }
        public Builder setNumFieldOffsetY(int i0) { return this; }
        public Builder setSloganOffsetY(int i0) { return this; }
        public Builder setLogBtnOffsetY(int i0) { return this; }
        public Builder setLogBtnImgPath(String s0) { return this; }
        public Builder setLogBtnHeight(int i0) { return this; }
        public Builder setLogBtnWidth(int i0) { return this; }
        public Builder setAppPrivacyOne(String s0, String s1) { return this; }
        public Builder setAppPrivacyTwo(String s0, String s1) { return this; }
        public Builder setAppPrivacyColor(int i0, int i1) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean b0) { return this; }
        public Builder setUncheckedImgPath(String s0) { return this; }
        public Builder setCheckedImgPath(String s0) { return this; }
        public Builder setPrivacyState(boolean b0) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean b0) { return this; }
        public Builder setPrivacyStatusBarHidden(boolean b0) { return this; }
        public Builder setPrivacyCheckboxSize(int i0) { return this; }
        public Builder setPrivacyTextSize(int i0) { return this; }
        public Builder setPrivacyMarginL(int i0) { return this; }
        public Builder setPrivacyMarginR(int i0) { return this; }
        public Builder setSloganTextColor(int i0) { return this; }
        public Builder setLogoOffsetY(int i0) { return this; }
        public Builder setLogoImgPath(String s0) { return this; }
        public Builder setPrivacyOffsetY(int i0) { return this; }

        /**
         * The view is never shown and its callback is never called in this stub, unlike the SDK,
         * which adds the view to its auth page and calls onClicked when it is tapped.
         */
        public Builder addBottomView(View view, JVerifyUIClickCallback callback) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        /**
         * Returns an empty config in this stub, unlike the SDK, whose built config carries the
         * settings above into setCustomUIWithConfig.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
