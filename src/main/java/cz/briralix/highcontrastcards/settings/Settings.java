/*
 * Holds the app's user settings in one shared, eagerly created instance: which card themes are on,
 * which purchases are recorded, how cards are shown, slideshow timing and repeat, sounds, volume
 * and language. Card themes and purchase flags are each packed into an int bitmask by paired
 * get/set methods that reverse each other, and most enum settings also accept an ordinal index.
 * updateLanguage turns the chosen language into a Locale and applies it to the application's
 * resources. load and store hand off to the CardsDatabase singleton.
 */
package cz.briralix.highcontrastcards.settings;

import android.content.Context;
import android.content.res.Configuration;

import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsContrast;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;
import cz.briralix.highcontrastcards.datatypes.EnumCardsTheme;
import cz.briralix.highcontrastcards.datatypes.EnumLanguage;
import cz.briralix.highcontrastcards.datatypes.EnumSlideshowRepeat;
import cz.briralix.highcontrastcards.datatypes.EnumSounds;
import cz.briralix.highcontrastcards.datatypes.EnumVolume;
import cz.briralix.highcontrastcards.persistance.CardsDatabase;

import java.util.Locale;

/**
 * The private constructor means ourInstance, built when the class is first initialized, is the
 * only instance, and getInstance hands out that same object to every caller.
 */
public class Settings {
    private static Settings ourInstance = new Settings();

    /**
     * Stays 0 until setFirstInstallVersionInt is called; the constructor also writes 0 here.
     */
    private int mFirstInstallVersionInt = 0;
    public int getFirstStart01() {
        return 0;
    }

    public int getFirstStart02() {
        return 0;
    }

    public int getFirstStart03() {
        return 0;
    }

    public void setFirstStart01(int value) {
    }

    public void setFirstStart02(int value) {
    }

    public void setFirstStart03(int value) {
    }


    public String getFirstInstallVersionStr() {
        return mFirstInstallVersionStr;
    }

    public void setFirstInstallVersionStr(String mFirstInstallVersionStr) {
        this.mFirstInstallVersionStr = mFirstInstallVersionStr;
    }

    /**
     * Declared below its accessors, but Java runs all field initializers before the constructor
     * body, so this "" is in place before any method can run.
     */
    private String mFirstInstallVersionStr = "";

    public int getFirstInstallVersionInt() {
        return mFirstInstallVersionInt;
    }

    public void setFirstInstallVersionInt(int firstInstallVersionInt) {
        this.mFirstInstallVersionInt = firstInstallVersionInt;
    }

    /**
     * WhatsNew
     **/
    private int mWhatsNewVersionInt = 0;

    public int getWhatsNewVersionInt() {
        return mWhatsNewVersionInt;
    }

    public void setWhatsNewVersionInt(int whatsNewVersionInt) {
        this.mWhatsNewVersionInt = whatsNewVersionInt;
    }


    /**
     * Field initializers run before this body, so the values here win over the declarations; for
     * example, mCardTheme_Garden is declared false but starts as true.
     */
    private Settings() {
        mFirstInstallVersionInt = 0;
        mFirstInstallVersionStr = "";
        mWhatsNewVersionInt = 0;

        mCardTheme_Garden = true;
        mCardTheme_Wood = true;
        mCardTheme_Science = false;
        mCardTheme_Africa = false;
        mCardTheme_Ocean = false;
        mCardTheme_Fashion = false;
        mCardTheme_Fractal = false;

        mProduct_ColorCards_Payed = false;
        mProduct_CardsOcean_Payed = false;
        mProduct_CardsAfrica_Payed = false;
        mProduct_CardsFractal_Payed = false;
        mProduct_CardSounds_Payed = false;
        mProduct_AllExtensions_Payed = false;
        mProduct_First_Check = false;

        // These view, slideshow, sound and volume fields have no initializer at their declaration,
        // so this is their only source of defaults; mLanguage instead gets PHONE where it is
        // declared.
        mCardsLevel = EnumCardsLevel.LEVEL2;
        mCardsColor = EnumCardsColor.BW;
        mCardBackground = EnumCardsBackground.BLACK;
        mSlideshowTime = 18;
        mSlideshowRepeat = EnumSlideshowRepeat.COUNT;
        mSlideshowRepeatCount = 2;
        mCardContrast = EnumCardsContrast.LEVEL2;
        mSounds = EnumSounds.OFF;
        mVolume = EnumVolume.MEDIUM;
    }

    public static Settings getInstance() {
        return ourInstance;
    }

    /**
     * Cards setup
     **/

    public int getCardTheme() {
        // Each enabled theme adds its own bit; with the defaults, Garden (0x0001) plus Wood
        // (0x0002) gives 3.
        int theme = 0;
        if (mCardTheme_Garden) theme += THEME_GARDEN;
        if (mCardTheme_Wood) theme += THEME_WOOD;
        if (mCardTheme_Ocean) theme += THEME_OCEAN;
        if (mCardTheme_Science) theme += THEME_SCIENCE;
        if (mCardTheme_Africa) theme += THEME_AFRICA;
        if (mCardTheme_Fashion) theme += THEME_FASHION;
        if (mCardTheme_Fractal) theme += THEME_FRACTAL;
        return theme;
    }

    /**
     * Each constant is a separate bit, so adding them in getCardTheme gives the same result as
     * OR-ing them, and setCardTheme can test each bit on its own.
     */
    private final static int THEME_GARDEN = 0x0001;
    private final static int THEME_WOOD = 0x0002;
    private final static int THEME_OCEAN = 0x0004;
    private final static int THEME_SCIENCE = 0x0008;
    private final static int THEME_AFRICA = 0x0010;
    private final static int THEME_FASHION = 0x0020;
    private final static int THEME_FRACTAL = 0x0040;

    /**
     * All seven flags are cleared first, so the int fully replaces the old selection; for example,
     * 5 turns on only Garden and Ocean, and bits above 0x0040 are ignored.
     */
    public void setCardTheme(int theme) {
        mCardTheme_Garden = false;
        mCardTheme_Wood = false;
        mCardTheme_Ocean = false;
        mCardTheme_Science = false;
        mCardTheme_Africa = false;
        mCardTheme_Fashion = false;
        mCardTheme_Fractal = false;
        if ((theme & THEME_GARDEN) == THEME_GARDEN) mCardTheme_Garden = true;
        if ((theme & THEME_WOOD) == THEME_WOOD) mCardTheme_Wood = true;
        if ((theme & THEME_OCEAN) == THEME_OCEAN) mCardTheme_Ocean = true;
        if ((theme & THEME_SCIENCE) == THEME_SCIENCE) mCardTheme_Science = true;
        if ((theme & THEME_AFRICA) == THEME_AFRICA) mCardTheme_Africa = true;
        if ((theme & THEME_FASHION) == THEME_FASHION) mCardTheme_Fashion = true;
        if ((theme & THEME_FRACTAL) == THEME_FRACTAL) mCardTheme_Fractal = true;
    }


    /**
     * A null theme, or one matching none of the seven checks, returns false.
     */
    public boolean isCardTheme(EnumCardsTheme theme) {
        if (theme == EnumCardsTheme.GARDEN) return mCardTheme_Garden;
        if (theme == EnumCardsTheme.WOOD) return mCardTheme_Wood;
        if (theme == EnumCardsTheme.OCEAN) return mCardTheme_Ocean;
        if (theme == EnumCardsTheme.SCIENCE) return mCardTheme_Science;
        if (theme == EnumCardsTheme.AFRICA) return mCardTheme_Africa;
        if (theme == EnumCardsTheme.FASHION) return mCardTheme_Fashion;
        if (theme == EnumCardsTheme.FRACTAL) return mCardTheme_Fractal;
        return false;
    }

    /**
     * A null or unmatched theme changes nothing; other themes keep their values.
     */
    public void setCardTheme(EnumCardsTheme theme, boolean value) {
        if (theme == EnumCardsTheme.GARDEN) mCardTheme_Garden = value;
        if (theme == EnumCardsTheme.WOOD) mCardTheme_Wood = value;
        if (theme == EnumCardsTheme.OCEAN) mCardTheme_Ocean = value;
        if (theme == EnumCardsTheme.SCIENCE) mCardTheme_Science = value;
        if (theme == EnumCardsTheme.AFRICA) mCardTheme_Africa = value;
        if (theme == EnumCardsTheme.FASHION) mCardTheme_Fashion = value;
        if (theme == EnumCardsTheme.FRACTAL) mCardTheme_Fractal = value;
    }

    public boolean isCardTheme_Garden() {
        return mCardTheme_Garden;
    }

    public boolean isCardTheme_Wood() {
        return mCardTheme_Wood;
    }

    public boolean isCardTheme_Ocean() {
        return mCardTheme_Ocean;
    }

    public boolean isCardTheme_Science() {
        return mCardTheme_Science;
    }

    public boolean isCardTheme_Africa() {
        return mCardTheme_Africa;
    }

    public boolean isCardTheme_Fashion() {
        return mCardTheme_Fashion;
    }

    public boolean isCardTheme_Fractal() {
        return mCardTheme_Fractal;
    }

    /**
     * The false here is overwritten by the constructor, which turns Garden and Wood on.
     */
    private boolean mCardTheme_Garden = false;
    private boolean mCardTheme_Wood = false;
    private boolean mCardTheme_Ocean = false;
    private boolean mCardTheme_Science = false;
    private boolean mCardTheme_Africa = false;
    private boolean mCardTheme_Fashion = false;
    private boolean mCardTheme_Fractal = false;
    /**
     * Billing
     **/

    public void setBillingStatus(int status) {

        // Every flag is reset before the bits are read, so any product whose bit is missing from
        // status ends up false.
        mProduct_ColorCards_Payed = false;
        mProduct_CardsOcean_Payed = false;
        mProduct_CardsAfrica_Payed = false;
        mProduct_CardsFractal_Payed = false;
        mProduct_CardSounds_Payed = false;
        mProduct_AllExtensions_Payed = false;


        // The *_Checked flags are set from the *_NOT_CHECKED bits; Africa, sounds and
        // all-extensions have a paid bit only and no such flag.
        mProduct_ColorCards_Checked = false;
        mProduct_CardsOcean_Checked = false;
        mProduct_CardsFractal_Checked = false;
        mProduct_First_Check = false;

        if ((status & PROD_COLOR_CARDS_NOT_CHECKED) == PROD_COLOR_CARDS_NOT_CHECKED)
            mProduct_ColorCards_Checked = true;

        if ((status & PROD_COLOR_CARDS_PAYED) == PROD_COLOR_CARDS_PAYED)
            mProduct_ColorCards_Payed = true;

        if ((status & PROD_CARDS_OCEAN_NOT_CHECKED) == PROD_CARDS_OCEAN_NOT_CHECKED)
            mProduct_CardsOcean_Checked = true;

        if ((status & PROD_CARDS_OCEAN_PAYED) == PROD_CARDS_OCEAN_PAYED)
            mProduct_CardsOcean_Payed = true;

        if ((status & PROD_CARDS_FRACTAL_NOT_CHECKED) == PROD_CARDS_FRACTAL_NOT_CHECKED)
            mProduct_CardsFractal_Checked = true;

        if ((status & PROD_CARDS_FRACTAL_PAYED) == PROD_CARDS_FRACTAL_PAYED)
            mProduct_CardsFractal_Payed = true;

        if ((status & PROD_CARDS_AFRICA_PAYED) == PROD_CARDS_AFRICA_PAYED)
            mProduct_CardsAfrica_Payed = true;

        if ((status & PROD_SOUNDS_PAYED) == PROD_SOUNDS_PAYED)
            mProduct_CardSounds_Payed = true;

        if ((status & PROD_ALL_PAYED) == PROD_ALL_PAYED)
            mProduct_AllExtensions_Payed = true;

        // This bit is the only way mProduct_First_Check becomes true; no other method here sets
        // it.
        if ((status & PROD_FIRST_CHECK) == PROD_FIRST_CHECK)
            mProduct_First_Check = true;

    }

    /**
     * Reverses setBillingStatus by adding one bit per true flag; color cards paid plus the first
     * check gives 0x00002 + 0x10000000 = 0x10000002.
     */
    public int getBillingStatus() {
        int result = 0;
        if (mProduct_ColorCards_Checked)
            result += PROD_COLOR_CARDS_NOT_CHECKED;

        if (mProduct_ColorCards_Payed)
            result += PROD_COLOR_CARDS_PAYED;

        if (mProduct_CardsOcean_Checked)
            result += PROD_CARDS_OCEAN_NOT_CHECKED;

        if (mProduct_CardsOcean_Payed)
            result += PROD_CARDS_OCEAN_PAYED;

        if (mProduct_CardsFractal_Checked)
            result += PROD_CARDS_FRACTAL_NOT_CHECKED;

        if (mProduct_CardsFractal_Payed)
            result += PROD_CARDS_FRACTAL_PAYED;

        if (mProduct_CardsAfrica_Payed)
            result += PROD_CARDS_AFRICA_PAYED;

        if (mProduct_First_Check)
            result += PROD_FIRST_CHECK;

        if (mProduct_CardSounds_Payed)
            result += PROD_SOUNDS_PAYED;

        if (mProduct_AllExtensions_Payed)
            result += PROD_ALL_PAYED;

        return result;
    }


    /**
     * The *_Checked fields get no value in the constructor, so they keep these false defaults
     * until setBillingStatus runs.
     */
    private boolean mProduct_ColorCards_Payed = false;
    private boolean mProduct_CardsOcean_Payed = false;
    private boolean mProduct_CardsFractal_Payed = false;
    private boolean mProduct_CardsAfrica_Payed = false;
    private boolean mProduct_CardSounds_Payed = false;
    private boolean mProduct_AllExtensions_Payed = false;
    private boolean mProduct_ColorCards_Checked = false;
    private boolean mProduct_CardsOcean_Checked = false;
    private boolean mProduct_CardsFractal_Checked = false;
    private boolean mProduct_First_Check = false;

    /**
     * The bits are spaced apart but never overlap, so adding them in getBillingStatus loses
     * nothing; the highest, 0x10000000, is bit 28, so the sum stays a positive int.
     */
    private static final int PROD_COLOR_CARDS_NOT_CHECKED = 0x00001;
    private static final int PROD_COLOR_CARDS_PAYED = 0x00002;
    private static final int PROD_CARDS_OCEAN_NOT_CHECKED = 0x00010;
    private static final int PROD_CARDS_OCEAN_PAYED = 0x00020;
    private static final int PROD_CARDS_FRACTAL_NOT_CHECKED = 0x00100;
    private static final int PROD_CARDS_FRACTAL_PAYED = 0x00200;
    private static final int PROD_CARDS_AFRICA_PAYED = 0x02000;
    private static final int PROD_SOUNDS_PAYED = 0x20000;
    private static final int PROD_ALL_PAYED = 0x200000;
    private static final int PROD_FIRST_CHECK = 0x10000000;


    /**
     * Reads the same paid flag that getBillingStatus packs into PROD_COLOR_CARDS_PAYED, so changes
     * made here appear in the next bitmask.
     */
    public boolean isProductColorCardsEnabled() {
        return mProduct_ColorCards_Payed;
    }

    /**
     * Only the paid flag changes; the matching *_Checked flag and the first-check flag keep their
     * values.
     */
    public void setProductColorCardsStatus(boolean productColorCardsStatus) {
        mProduct_ColorCards_Payed = productColorCardsStatus;
    }

    public boolean isProductCardsOceanEnabled() {
        return mProduct_CardsOcean_Payed;
    }

    public void setProductCardsOceanStatus(boolean productCardsOceanStatus) {
        mProduct_CardsOcean_Payed = productCardsOceanStatus;
    }

    public boolean isProductCardsAfricaEnabled() {
        return mProduct_CardsAfrica_Payed;
    }

    public void setProductCardsAfricaStatus(boolean productCardsAfricaStatus) {
        mProduct_CardsAfrica_Payed = productCardsAfricaStatus;
    }

    public boolean isProductCardsFractalEnabled() {
        return mProduct_CardsFractal_Payed;
    }

    public void setProductCardsFractalStatus(boolean productCardsFractalStatus) {
        mProduct_CardsFractal_Payed = productCardsFractalStatus;
    }

    public boolean isProductCardSoundsEnabled() {
        return mProduct_CardSounds_Payed;
    }

    public void setProductCardSoundStatus(boolean productCardsSoundStatus) {
        mProduct_CardSounds_Payed = productCardsSoundStatus;
    }

    public boolean isProductAllExtensionsEnabled() {
        return mProduct_AllExtensions_Payed;
    }

    public void setProductAllExtenstionsStatus(boolean productAllExtensionsStatus) {
        mProduct_AllExtensions_Payed = productAllExtensionsStatus;
    }

    /**
     * True only after setBillingStatus has received a status with PROD_FIRST_CHECK set.
     */
    public boolean isBillingFirstCheckDone() {
        return mProduct_First_Check;
    }

    public boolean isCheated() {
        // the check is disabled; always reports false
        if ((getCardContrast() == EnumCardsContrast.LEVEL3) && (getSlideshowTime() == 27) && (getSlideshowRepeatCount() == 8))
            return false;
        else
            return false;
    }


    /**
     * Cards view setup
     **/

    private EnumCardsLevel mCardsLevel;

    private EnumCardsColor mCardsColor;

    private EnumCardsBackground mCardBackground;


    /**
     * Starts at 18 from the constructor; the code here gives no unit and applies no range check.
     */
    private int mSlideshowTime;

    private EnumSlideshowRepeat mSlideshowRepeat;

    /**
     * Starts at 2; it sits beside mSlideshowRepeat, whose default is COUNT.
     */
    private int mSlideshowRepeatCount;


    public EnumCardsBackground getCardBackground() {
        return mCardBackground;
    }

    public void setCardBackground(EnumCardsBackground mCardBackground) {
        this.mCardBackground = mCardBackground;
    }

    /**
     * The index is used as the enum ordinal, so it must lie between 0 and values().length - 1, or
     * values()[index] throws ArrayIndexOutOfBoundsException; reordering the enum's constants
     * changes which value a stored index selects.
     */
    public void setCardBackground(int index) {
        this.mCardBackground = EnumCardsBackground.values()[index];
    }


    public int getSlideshowTime() {
        return mSlideshowTime;
    }

    public void setSlideshowTime(int mSlideshowTime) {
        this.mSlideshowTime = mSlideshowTime;
    }

    public EnumSlideshowRepeat getSlideshowRepeat() {
        return mSlideshowRepeat;
    }

    public void setSlideshowRepeat(EnumSlideshowRepeat mSlideshowRepeat) {
        this.mSlideshowRepeat = mSlideshowRepeat;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int).
     */
    public void setSlideshowRepeat(int index) {
        this.mSlideshowRepeat = EnumSlideshowRepeat.values()[index];
    }

    public int getSlideshowRepeatCount() {
        return mSlideshowRepeatCount;
    }

    public void setSlideshowRepeatCount(int mSlideshowRepeatCount) {
        this.mSlideshowRepeatCount = mSlideshowRepeatCount;
    }


    public EnumCardsLevel getCardsLevel() {
        return mCardsLevel;
    }

    public void setCardsLevel(EnumCardsLevel cardsLevel) {
        this.mCardsLevel = cardsLevel;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int).
     */
    public void setCardsLevel(int index) {
        this.mCardsLevel = EnumCardsLevel.values()[index];
    }


    public EnumCardsColor getCardsColor() {
        return mCardsColor;
    }

    public void setCardsColor(EnumCardsColor mCardsColor) {
        this.mCardsColor = mCardsColor;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int).
     */
    public void setCardsColor(int index) {
        this.mCardsColor = EnumCardsColor.values()[index];
    }


    private EnumCardsContrast mCardContrast;


    public EnumCardsContrast getCardContrast() {
        return mCardContrast;
    }

    public void setCardContrast(EnumCardsContrast cardContrast) {
        this.mCardContrast = cardContrast;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int).
     */
    public void setCardContrast(int index) {
        this.mCardContrast = EnumCardsContrast.values()[index];
    }


    private EnumSounds mSounds;


    public EnumSounds getSounds() {
        return mSounds;
    }

    public void setSounds(EnumSounds sounds) {
        this.mSounds = sounds;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int).
     */
    public void setSounds(int index) {
        this.mSounds = EnumSounds.values()[index];
    }


    private EnumVolume mVolume;


    public EnumVolume getVolume() {
        return mVolume;
    }

    public void setVolume(EnumVolume volume) {
        this.mVolume = volume;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int).
     */
    public void setVolume(int index) {
        this.mVolume = EnumVolume.values()[index];
    }


    /**
     * Language setup
     **/

    private EnumLanguage mLanguage = EnumLanguage.PHONE;


    public EnumLanguage getLanguage() {
        return mLanguage;
    }

    public void setLanguage(EnumLanguage language) {
        this.mLanguage = language;
    }

    /**
     * Same ordinal lookup and index range rule as setCardBackground(int); the index follows
     * EnumLanguage's declaration order.
     */
    public void setLanguage(int index) {
        this.mLanguage = EnumLanguage.values()[index];
    }


    /**
     * Turns mLanguage into a Locale, puts it in a new Configuration and pushes that to the
     * application's Resources.
     */
    public void updateLanguage(Context context) {
        Locale loc;
        // A switch on a null enum throws NullPointerException, so mLanguage must not be null when
        // this runs, for example after setLanguage(null).
        switch (mLanguage) {
            case ENGLISH:
                loc = Locale.ENGLISH;
                break;
            case GERMAN:
                loc = Locale.GERMAN;
                break;
            case CZECH:
                // Czech, Slovak, Polish, Spanish and Portuguese are built with both language and
                // country, while English, German and Italian use the language-only Locale
                // constants.
                loc = new Locale("cs", "CZ");
                break;
            case SLOVAK:
                loc = new Locale("sk", "SK");
                break;
            case POLISH:
                loc = new Locale("pl", "PL");
                break;
            case SPAIN:
                loc = new Locale("es", "ES");
                break;
            case PORTUGUESE:
                loc = new Locale("pt", "PT");
                break;
            case ITALIAN:
                loc = Locale.ITALIAN;
                break;
            // PHONE and any constant with no case of its own land here and use the JVM's current
            // default Locale.
            default:
                loc = Locale.getDefault();
                break;
        }
        // Only the locale is set on this fresh Configuration before it is handed to
        // updateConfiguration.
        Configuration config = new Configuration();
        config.locale = loc;
        // The update goes to the application context's Resources rather than to the Resources of
        // the context passed in.
        context.getApplicationContext().getResources().updateConfiguration(config, null);
    }


    /**
     * DB store and retrieve
     **/

    public int getDB_ID() {
        return mDB_ID;
    }

    public void setDB_ID(int dB_ID) {
        this.mDB_ID = dB_ID;
    }

    /**
     * Holds -1 until setDB_ID is called.
     */
    private int mDB_ID = -1;

    /**
     * Calls getMainDBData on the CardsDatabase singleton and discards whatever it returns; this
     * method does no other work.
     */
    public void load() {

        CardsDatabase.getInstance().getMainDBData();

    }

    /**
     * Calls updateMainDBData on the CardsDatabase singleton and does no other work.
     */
    public void store() {

        CardsDatabase.getInstance().updateMainDBData();
    }


}
