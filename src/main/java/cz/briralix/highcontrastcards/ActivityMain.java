/*
 * Builds the app's main screen, where the user picks card themes, opens the shop, settings or
 * slideshow, and sees a one-time "what's new" dialog. On create, it loads shared Settings, records
 * the version installed first, and clears any paid colour or theme choice the user has not bought.
 * It then asks MainVisibilityControl to redraw theme views from Settings, and repeats that redraw
 * on every resume. Theme clicks toggle a theme, redraw its views and store Settings at once. Paid
 * themes open ActivityBilling instead while no matching product flag is set.
 */
package cz.briralix.highcontrastcards;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cz.briralix.highcontrastcards.Billing.Billing;
import cz.briralix.highcontrastcards.cards.SlideshowModel;
import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsTheme;
import cz.briralix.highcontrastcards.persistance.CardsDatabase;
import cz.briralix.highcontrastcards.settings.Settings;

public class ActivityMain extends AppCompatActivity
{
    /**
     * Set to this in onCreate; used as the Context for intents and the dialog builder.
     */
    private ActivityMain mActivity = null;
    /**
     * Created in onCreate, which runs before onResume, so onResume can use it without a null
     * check.
     */
    private MainVisibilityControl mParamVisibilityControl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        // The database is initialised before Settings are loaded, and both happen before any
        // Settings getter below is read.
        CardsDatabase.getInstance().initialize(getBaseContext());
        Settings.getInstance().load();

        // Runs before setContentView, so the layout is inflated after the language update.
        Settings.getInstance().updateLanguage(this);

        setContentView(R.layout.activity_main);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mActivity = this;

        Billing billing = new Billing(mActivity);
        billing.checkProducts();

        int versionCode = 0;
        // A stored first-install version below 1 is treated as a fresh install, so the current
        // version is recorded once and stored. If the package lookup fails, nothing is stored and
        // the check repeats on the next launch.
        if (Settings.getInstance().getFirstInstallVersionInt() < 1)
        {
            Log.e("ActivityMain", "[onCreate] First install");
            try
            {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

                Settings.getInstance().setFirstInstallVersionStr(versionName);
                Settings.getInstance().setFirstInstallVersionInt(versionCode);

                Settings.getInstance().store();

                Log.e("ActivityMain", "[onCreate] First install - " + versionCode + ":" + versionName);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        // Reset features that are selected but not purchased
        if (Settings.getInstance().getCardsColor() == EnumCardsColor.COLOR || Settings.getInstance().getCardBackground() == EnumCardsBackground.COLOR_1)
        {
            // Colour cards and the first colour background count as owned if either the colour
            // product or the all-extensions product is enabled. Otherwise both settings fall back
            // to black-and-white cards on a black background.
            if (Settings.getInstance().isProductColorCardsEnabled() == false && Settings.getInstance().isProductAllExtensionsEnabled() == false)
            {
                Settings.getInstance().setCardsColor(EnumCardsColor.BW);
                Settings.getInstance().setCardBackground(EnumCardsBackground.BLACK);
            }
        }

        if (Settings.getInstance().isCardTheme_Ocean() == true)
        {
            if(Settings.getInstance().isProductCardsOceanEnabled() == false && Settings.getInstance().isProductAllExtensionsEnabled() == false)
            {
                // Passing false deselects the paid theme; it does not remove it from the list of
                // themes.
                Settings.getInstance().setCardTheme(EnumCardsTheme.OCEAN, false);
            }
        }

        if (Settings.getInstance().isCardTheme_Fractal() == true)
        {
            if (Settings.getInstance().isProductCardsFractalEnabled() == false && Settings.getInstance().isProductAllExtensionsEnabled() == false)
            {
                Settings.getInstance().setCardTheme(EnumCardsTheme.FRACTAL, false);
            }
        }

        if(Settings.getInstance().isCardTheme_Africa() == true)
        {
            if (Settings.getInstance().isProductCardsAfricaEnabled() == false && Settings.getInstance().isProductAllExtensionsEnabled() == false)
            {
                Settings.getInstance().setCardTheme(EnumCardsTheme.AFRICA, false);
            }
        }

        // Redraws theme views from the now corrected Settings. The same calls in the same order
        // are repeated in onResume.
        mParamVisibilityControl = new MainVisibilityControl(this);
        mParamVisibilityControl.controlCardThemeType();
        mParamVisibilityControl.setCardThemeCardCounts();
        mParamVisibilityControl.setCardThemeDisabledImages();
        mParamVisibilityControl.setCardThemeDisabledTexts();

        // Marks each theme still selected in Settings as enabled on screen.
        for (EnumCardsTheme cardsTheme : EnumCardsTheme.values())
        {
            if (Settings.getInstance().isCardTheme(cardsTheme))
            {
                mParamVisibilityControl.controlCardTheme(true, cardsTheme);
            }
        }


        try
        {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        if ((Settings.getInstance().getFirstInstallVersionInt() > 0) &&
            (Settings.getInstance().getFirstInstallVersionInt() != versionCode) &&
            (Settings.getInstance().getWhatsNewVersionInt() < versionCode))
        {
            String str = "";
            str += getResources().getString(R.string.new_info_01) + "\n";
            str += " - " + getResources().getString(R.string.new_info_02) + "\n";
            str += " - " + getResources().getString(R.string.new_info_03) + "\n";

            AlertDialog dialog = new AlertDialog.Builder(mActivity).setMessage(str).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            }).create();

            dialog.setIcon(android.R.drawable.ic_dialog_info);
            dialog.setTitle(getResources().getString(R.string.whats_new));
            dialog.show();

            // Looks up the platform's "titleDivider" view by name after show() has built the
            // dialog's views. The result is null when the current theme has no such view, hence
            // the check.
            View divider = dialog.findViewById(getResources().getIdentifier("titleDivider", "id", "android"));
            if(divider != null)
            {
                divider.setBackgroundColor(getResources().getColor(R.color.gray));
            }

            // Storing the version here keeps the dialog from showing again until the version code
            // goes up.
            Settings.getInstance().setWhatsNewVersionInt(versionCode);
            Settings.getInstance().store();
        }
    }


    @Override
    public void onResume()
    {
        Log.i("ActivityMain", "[onResume]");
        super.onResume();
        // Reapplies language and redraws theme views, so changes made in the settings or billing
        // screens show on return.
        Settings.getInstance().updateLanguage(this);

        mParamVisibilityControl.controlCardThemeType();
        mParamVisibilityControl.setCardThemeCardCounts();
        mParamVisibilityControl.setCardThemeDisabledImages();
        mParamVisibilityControl.setCardThemeDisabledTexts();
        for (EnumCardsTheme cardsTheme : EnumCardsTheme.values())
        {
            if (Settings.getInstance().isCardTheme(cardsTheme))
            {
                mParamVisibilityControl.controlCardTheme(true, cardsTheme);
            }
        }
    }

    public void mainThemeGardenOnClicked(View view)
    {
        processThemeSelection(EnumCardsTheme.GARDEN);
    }

    public void mainThemeKitchenOnClicked(View view)
    {
    }

    public void mainThemeWoodOnClicked(View view)
    {
        processThemeSelection(EnumCardsTheme.WOOD);
    }

    public void mainThemeScienceOnClicked(View view)
    {
        processThemeSelection(EnumCardsTheme.SCIENCE);
    }

    /**
     * Ocean is playable if its own product, all extensions, or the isCheated flag is set.
     * Otherwise the click sends the user to ActivityBilling and leaves the theme selection
     * unchanged.
     */
    public void mainThemeOceanOnClicked(View view)
    {
        if(Settings.getInstance().isProductCardsOceanEnabled()==true
            || Settings.getInstance().isProductAllExtensionsEnabled()==true
            || Settings.getInstance().isCheated() == true)
        {
            processThemeSelection(EnumCardsTheme.OCEAN);
        }
        else
        {
            Intent myIntent = new Intent(this.mActivity, ActivityBilling.class);
            startActivity(myIntent);
        }
    }

    /**
     * Same gate as Ocean, using the Africa product flag.
     */
    public void mainThemeAfricaOnClicked(View view)
    {
        if(Settings.getInstance().isProductCardsAfricaEnabled()==true
            || Settings.getInstance().isProductAllExtensionsEnabled()==true
            || Settings.getInstance().isCheated() == true)
        {
            processThemeSelection(EnumCardsTheme.AFRICA);
        }
        else
        {
            Intent myIntent = new Intent(this.mActivity, ActivityBilling.class);
            startActivity(myIntent);
        }
    }

    public void mainThemeFashionOnClicked(View view)
    {
        processThemeSelection(EnumCardsTheme.FASHION);
    }

    /**
     * Same gate as Ocean, using the Fractal product flag.
     */
    public void mainThemeFractalOnClicked(View view)
    {
        if(Settings.getInstance().isProductCardsFractalEnabled()==true
            || Settings.getInstance().isProductAllExtensionsEnabled()==true
            || Settings.getInstance().isCheated() == true)
        {
            processThemeSelection(EnumCardsTheme.FRACTAL);
        }
        else
        {
            Intent myIntent = new Intent(this.mActivity, ActivityBilling.class);
            startActivity(myIntent);
        }
    }

    public void mainShopOnClicked(View view)
    {
        Intent myIntent = new Intent(this.mActivity, ActivityBilling.class);
        startActivity(myIntent);
    }

    public void mainSettingsOnClicked(View view)
    {
        Intent myIntent = new Intent(this.mActivity, ActivitySettings.class);
        startActivity(myIntent);
    }

    public void mainSlideshowOnClicked(View view)
    {
        // Starts a new slideshow in the shared SlideshowModel before ActivitySlideshow opens, so
        // that screen begins from fresh state.
        SlideshowModel.getInstance().startNewSlideshow();
        Intent myIntent = new Intent(this.mActivity, ActivitySlideshow.class);
        startActivity(myIntent);
    }

    /**
     * Toggles a theme: a selected theme is deselected and the reverse. The views are updated
     * first, then Settings are changed and stored at once, so the choice survives a restart.
     */
    private void processThemeSelection(EnumCardsTheme cardsTheme)
    {
        boolean enabled = !Settings.getInstance().isCardTheme(cardsTheme);
        mParamVisibilityControl.controlCardTheme(enabled, cardsTheme);
        Settings.getInstance().setCardTheme(cardsTheme, enabled);
        Settings.getInstance().store();
    }
}
