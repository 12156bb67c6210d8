/*
 * Launches the main activity under Robolectric with native drawing and prints one line for each
 * theme, built from views it finds by resource name. It then draws the whole window into a bitmap
 * and writes it as a PNG. Every view id is built as main_theme_<theme>_<part> and resolved at
 * runtime through id().
 */
package cz.briralix.highcontrastcards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, prints what the main screen shows and saves it as
 * target/main-screen.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume and makes the activity visible, so the decor view
        // has a size when it is drawn below.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        for (String theme : new String[] {"garden", "wood", "science", "ocean", "africa", "fractal", "fashion"}) {
            TextView name = activity.findViewById(id(activity, "main_theme_" + theme + "_name"));
            TextView count = activity.findViewById(id(activity, "main_theme_" + theme + "_count"));
            boolean selected = activity.findViewById(id(activity, "main_theme_" + theme + "_selected")).getVisibility() == View.VISIBLE;
            // getIdentifier gives 0 for a name that does not exist, so a theme with no disabled
            // view prints no lock marker.
            int locked = id(activity, "main_theme_" + theme + "_disabled");
            // The name is padded to 8 characters and the count is right-aligned in 3, so a count
            // of 7 prints as two spaces and then 7.
            System.out.printf("%-8s %3s cards  %-12s %s%n", name.getText(), count.getText(), selected ? "selected" : "-",
                    locked != 0 && activity.findViewById(locked).getVisibility() == View.VISIBLE ? "locked" : "");
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/main-screen.png");
    }

    private static int id(ActivityMain activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
