package cz.briralix.highcontrastcards;

import android.app.Activity;
import android.view.View;

public class SystemFunctions
{
    /**
     * Hides the status and navigation bars; they come back for a while on a swipe from the edge.
     */
    public static void hideSystemUI(Activity activity)
    {
        activity.getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
