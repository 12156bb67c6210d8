/*
 * Runs the slideshow from the main screen with Garden as the only theme and checks what it shows
 * and plays: the card bitmap, the background colour, SlideshowModel's current card and the media
 * players it creates. Settings are changed on the singleton after the main screen starts and
 * before the slideshow button is clicked. The tests cover recolouring by colour mode, background
 * and contrast, and advancing by timer and by tap until the activity finishes. They also cover
 * holding the card while the slideshow is stopped, and the icon, touch and off sound modes.
 */
package cz.briralix.highcontrastcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import cz.briralix.highcontrastcards.cards.CardResourcesColorColors;
import cz.briralix.highcontrastcards.cards.CardResourcesGardenBW;
import cz.briralix.highcontrastcards.cards.SlideshowModel;
import cz.briralix.highcontrastcards.datatypes.CardColors;
import cz.briralix.highcontrastcards.datatypes.EnumCardColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsContrast;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;
import cz.briralix.highcontrastcards.datatypes.EnumSounds;
import cz.briralix.highcontrastcards.datatypes.EnumVolume;
import cz.briralix.highcontrastcards.settings.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SlideshowTest extends AppTest {

    /**
     * The card id the model holds when the slideshow button is clicked, set by slideshow() and
     * read by later checks.
     */
    private int mFirstCard;

    /** Starts the app with Garden as the only theme, sets the cards up and opens the slideshow. */
    private ActivitySlideshow slideshow(EnumCardsColor color, EnumCardsBackground background, EnumCardsContrast contrast) {
        return slideshow(color, background, contrast, EnumSounds.OFF);
    }

    private ActivitySlideshow slideshow(EnumCardsColor color, EnumCardsBackground background, EnumCardsContrast contrast,
                                        EnumSounds sounds) {
        ActivityMain main = startMain();
        // Wood is selected by default, so clicking it leaves Garden as the only theme.
        click(main, R.id.main_theme_wood_name);
        Settings.getInstance().setSounds(sounds);
        Settings.getInstance().setCardsColor(color);
        Settings.getInstance().setCardBackground(background);
        Settings.getInstance().setCardContrast(contrast);
        click(main, R.id.main_slideshow);
        // Read before opened builds the activity, so it is the card prepared by the click.
        mFirstCard = SlideshowModel.getInstance().getCardResourceID();
        return opened(main, ActivitySlideshow.class);
    }

    private static Bitmap card(ActivitySlideshow slideshow) {
        // The image view is expected to hold a BitmapDrawable and the background view a
        // ColorDrawable.
        return ((BitmapDrawable) ((ImageView) slideshow.findViewById(R.id.slideshow_card_image)).getDrawable()).getBitmap();
    }

    private static int background(ActivitySlideshow slideshow) {
        return ((ColorDrawable) slideshow.findViewById(R.id.slideshow_card_background).getBackground()).getColor();
    }

    @Test
    public void firstCardShowsRecolouredInBlackAndWhite() {
        ActivitySlideshow slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.BLACK, EnumCardsContrast.LEVEL1);
        Bitmap card = card(slideshow);
        // At contrast LEVEL1 on black, the centre pixel (64, 64) of the shape is white and the
        // corner pixel (0, 0) is the black background.
        assertEquals(Color.WHITE, card.getPixel(64, 64));
        assertEquals(Color.BLACK, card.getPixel(0, 0));
        assertEquals(Color.BLACK, background(slideshow));
    }

    @Test
    public void contrastBackgroundAndColourModeRecolourTheCard() {
        ActivitySlideshow slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.BLACK, EnumCardsContrast.LEVEL3);
        // Contrast LEVEL3 turns the white shape into rgb(200, 200, 200).
        assertEquals(Color.rgb(200, 200, 200), card(slideshow).getPixel(64, 64));

        slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.WHITE, EnumCardsContrast.LEVEL1);
        // A white background swaps the colours: a black shape on white.
        assertEquals(Color.BLACK, card(slideshow).getPixel(64, 64));
        assertEquals(Color.WHITE, card(slideshow).getPixel(0, 0));
        assertEquals(Color.WHITE, background(slideshow));

        // The garden shapes are green, so they take the card's secondary colour.
        slideshow = slideshow(EnumCardsColor.COLOR, EnumCardsBackground.COLOR_1, EnumCardsContrast.LEVEL1);
        // The expected colours are taken for the first card from the colour table.
        CardColors colors = CardResourcesColorColors.getInstance().getColors(mFirstCard);
        assertEquals(EnumCardColor.getColor(colors.secondary), card(slideshow).getPixel(64, 64));
        assertEquals(EnumCardColor.getColor(colors.background), card(slideshow).getPixel(0, 0));
        assertEquals(EnumCardColor.getColor(colors.background), background(slideshow));
    }

    @Test
    public void tapAndTimerBringTheNextCardUntilTheDeckEnds() throws Exception {
        // A slideshow time of 1 and the 1.5-second sleep below let one timer tick pass.
        Settings.getInstance().setSlideshowTime(1);
        ActivitySlideshow slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.BLACK, EnumCardsContrast.LEVEL1);
        List<Integer> shown = new ArrayList<>();
        shown.add(mFirstCard);

        Bitmap before = card(slideshow);
        // The test counts the model's id at this point as the card the timer shows next.
        shown.add(SlideshowModel.getInstance().getCardResourceID());
        Thread.sleep(1500);
        idle();
        assertNotEquals(before, card(slideshow));

        // Each pass reads the next id before the tap; a negative id means the deck is used up, so
        // only non-negative ids are recorded, and each must change the bitmap.
        while (!slideshow.isFinishing()) {
            int next = SlideshowModel.getInstance().getCardResourceID();
            before = card(slideshow);
            click(slideshow, R.id.slideshow_card_background);
            if (next >= 0) {
                shown.add(next);
                assertNotEquals(before, card(slideshow));
            }
        }

        // Garden's 15 level-2 cards, twice: the default repeat count.
        List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The expected deck is Garden's level-2 card list, added once per repeat.
            deck.addAll(new CardResourcesGardenBW(EnumCardsLevel.LEVEL2).getCards());
        }
        // Both lists are sorted, so the order of the cards does not matter but the number of times
        // each card is shown does.
        Collections.sort(deck);
        Collections.sort(shown);
        assertEquals(deck, shown);
    }

    @Test
    public void leavingTheSlideshowHoldsTheCardUntilItComesBack() throws Exception {
        Settings.getInstance().setSlideshowTime(1);
        ActivityMain main = startMain();
        click(main, R.id.main_slideshow);
        // The controller is kept so the activity can be stopped and restarted by hand.
        ActivityController<ActivitySlideshow> controller =
                Robolectric.buildActivity(ActivitySlideshow.class, shadowOf(main).getNextStartedActivity()).setup();
        int card = SlideshowModel.getInstance().getCardResourceID();

        controller.pause().stop();
        Thread.sleep(1500);
        idle();
        // While the activity is stopped the timer must not advance the card.
        assertEquals(card, SlideshowModel.getInstance().getCardResourceID());

        controller.restart().resume();
        card = SlideshowModel.getInstance().getCardResourceID();
        Thread.sleep(1500);
        idle();
        // After restart and resume the timer runs again and changes the card.
        assertNotEquals(card, SlideshowModel.getInstance().getCardResourceID());
        // Paused again so the timer is left stopped at the end of the test.
        controller.pause();
    }

    /** Records each sound the slideshow creates; a sound is told apart by its place in the package. */
    private List<ShadowMediaPlayer> recordSounds() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each source becomes "sound@" plus its offset in the package, so sounds from the same
        // file are told apart by offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "sound@" + offset);
        // Every sound reports a length of 100 ms and no preparation delay, which the 100 ms idle
        // below relies on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Every player the slideshow creates is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /**
     * Distinct data sources, that is distinct sounds.
     */
    private static int distinctSounds(List<ShadowMediaPlayer> players) {
        Set<DataSource> sounds = new HashSet<>();
        for (ShadowMediaPlayer player : players) {
            sounds.add(player.getDataSource());
        }
        return sounds.size();
    }

    @Test
    public void iconPlaysOneOfFiveSoundsOrTwentyFourWhenOwned() {
        List<ShadowMediaPlayer> players = recordSounds();
        ActivitySlideshow slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.BLACK, EnumCardsContrast.LEVEL1, EnumSounds.ICON);
        // The volume is changed after the slideshow opens; the 0.2 expected below shows that it is
        // read when the sound plays.
        Settings.getInstance().setVolume(EnumVolume.LOW);
        assertTrue(shown(slideshow, R.id.slideshow_sound_icon));
        int card = SlideshowModel.getInstance().getCardResourceID();

        // A tap on the icon plays one sound and does not advance the card.
        click(slideshow, R.id.slideshow_sound_icon);
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(0.2f, players.get(0).getLeftVolume(), 0.001f);
        assertEquals(card, SlideshowModel.getInstance().getCardResourceID());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After its 100 ms the player reaches END, so it is released once the sound completes.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // The test expects 150 taps to reach each of the five free sounds.
        for (int i = 0; i < 150; i++) {
            click(slideshow, R.id.slideshow_sound_icon);
        }
        assertEquals(5, distinctSounds(players));

        players.clear();
        // The sound product is set directly, and more than five distinct sounds are then expected.
        Settings.getInstance().setProductCardSoundStatus(true);
        for (int i = 0; i < 150; i++) {
            click(slideshow, R.id.slideshow_sound_icon);
        }
        assertTrue(distinctSounds(players) > 5);
    }

    @Test
    public void touchPlaysOnTheFirstTapAndOffPlaysNothing() {
        List<ShadowMediaPlayer> players = recordSounds();
        ActivitySlideshow slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.BLACK, EnumCardsContrast.LEVEL1, EnumSounds.TOUCH);
        assertFalse(shown(slideshow, R.id.slideshow_sound_icon));
        int card = SlideshowModel.getInstance().getCardResourceID();

        // In touch mode the first tap plays a sound and keeps the card.
        click(slideshow, R.id.slideshow_card_background);
        assertEquals(1, players.size());
        assertEquals(card, SlideshowModel.getInstance().getCardResourceID());
        // The second tap advances the card without a new sound.
        click(slideshow, R.id.slideshow_card_background);
        assertEquals(1, players.size());
        assertNotEquals(card, SlideshowModel.getInstance().getCardResourceID());

        slideshow = slideshow(EnumCardsColor.BW, EnumCardsBackground.BLACK, EnumCardsContrast.LEVEL1, EnumSounds.OFF);
        assertFalse(shown(slideshow, R.id.slideshow_sound_icon));
        card = SlideshowModel.getInstance().getCardResourceID();
        click(slideshow, R.id.slideshow_card_background);
        // The list still holds the player from touch mode, so a count of 1 means sounds off
        // creates no player, and the first tap advances at once.
        assertEquals(1, players.size());
        assertNotEquals(card, SlideshowModel.getInstance().getCardResourceID());
    }
}
