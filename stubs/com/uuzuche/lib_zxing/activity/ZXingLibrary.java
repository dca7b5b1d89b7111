// Stand-in for com.uuzuche.lib_zxing (ZXingLibrary), which no registry serves: the scanner built on
// zxing-android-embedded needs no display setup, so this does nothing.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
