/*
 * Renders MainActivity's window once under Robolectric and saves it as a PNG, giving a picture of
 * the opening screen.
 */
package com.eltator.sklrjx.aligames;

import android.graphics.*;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * NATIVE graphics mode makes Canvas drawing produce real pixels. Without it, the saved image would
 * not show the layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Sizes the bitmap to the laid-out decor view. setup has already measured it, and a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Quality 100 is ignored for lossless PNG. The relative path resolves against the working
        // directory, so the target folder must exist or the stream cannot be opened.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
