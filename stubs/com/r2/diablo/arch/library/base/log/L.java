package com.r2.diablo.arch.library.base.log;

import android.util.Log;

// Stand-in for the maker's log library.
public class L {
    public static void e(Throwable throwable) {
        Log.e("L", "", throwable);
    }
}
