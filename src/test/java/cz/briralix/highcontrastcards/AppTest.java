package cz.briralix.highcontrastcards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.StoreAccount;

import cz.briralix.highcontrastcards.persistance.CardsDatabase;
import cz.briralix.highcontrastcards.settings.Settings;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Runs the app in Robolectric. Each test starts as a fresh install with an empty store account.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshInstall() throws Exception {
        newProcess();
        StoreAccount.clear();
    }

    /** As a new process: the settings start over from their defaults; the database stays. */
    static void newProcess() throws Exception {
        Constructor<Settings> constructor = Settings.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = Settings.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
    }

    /** The settings as a new process loads them from the database. */
    static Settings reload() throws Exception {
        newProcess();
        CardsDatabase.getInstance().initialize(RuntimeEnvironment.getApplication());
        Settings.getInstance().load();
        return Settings.getInstance();
    }

    /** Starts the app as the launcher does and lets the billing check answer. */
    static ActivityMain startMain() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        idle();
        return activity;
    }

    /** Builds the screen that the given one started last. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the view, or the row it stands in when the row takes the click. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
