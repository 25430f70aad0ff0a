package com.elnenix.dayou.drama;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.lelemao.duoxl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

/**
 * The start command (README): starts the app as the launcher does, against the backend stand-in,
 * taps "agree" on the first-start consent as a user would, lets the splash flow run into
 * MainActivity, and writes the visible screen to target/screen.png and target/screen.txt.
 * Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        Host.media();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
        // Gives the consent dialog time to be shown, so its confirm button can be found.
        Host.run(500);
        logo.privacyDialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        MainActivity main = Host.next(logo, MainActivity.class);
        // Three seconds of app time let the home screen's HTTP replies arrive before the capture.
        Host.run(3000);

        View root = main.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size. With the xhdpi qualifier at 360 by 720
        // dp, that is 720 by 1440 pixels, drawn for real under NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        dump(root, "", text);
        try (FileWriter out = new FileWriter("target/screen.txt")) {
            out.write(text.toString());
        }
        System.out.println(text);
    }

    /**
     * Writes one line per visible view: its simple class name, its id name when it has one, and
     * its non-empty text in quotes. Children follow two spaces further in. A view that is not
     * VISIBLE is skipped together with its whole subtree.
     */
    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
