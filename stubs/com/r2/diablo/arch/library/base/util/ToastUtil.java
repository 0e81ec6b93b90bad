package com.r2.diablo.arch.library.base.util;

import android.widget.Toast;

import com.r2.diablo.base.DiablobaseApp;

// Stand-in for the maker's base library.
public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(DiablobaseApp.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
