/*
 * Builds MainActivity through Robolectric's full create-start-resume setup and idles the main
 * looper. It then walks the decor view depth-first and prints every shown, non-empty TextView
 * text. The same root is drawn into an ARGB bitmap and written as PNG to the path in
 * start.screenshot, or to target/start.png when that property is unset.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletor.elnolix.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app the way Android does (the manifest's MainApplication, then
 * MainActivity), lets the main looper settle, prints the text the screen shows and writes a
 * screenshot. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, for the screenshot
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("--- the screen shows ---");
        printTexts(root);
        // Made absolute so getParentFile() below has a parent even for a bare file name such as
        // start.png.
        File png = new File(System.getProperty("start.screenshot", "target/start.png")).getAbsoluteFile();
        System.out.println("--- screenshot: " + screenshot(root, png) + " ---");
    }

    static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static File screenshot(View root, File png) throws Exception {
        // createBitmap rejects a zero size, so a root that was never laid out (0 by 0) still gets
        // a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so compress ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
