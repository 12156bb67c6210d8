/*
 * Shows card images as a full-screen timed slideshow, recolouring each image's pixels by the
 * contrast and colour settings before display, and can play a random sound on a tap or from an
 * icon. showActualCard reads the current card from the shared SlideshowModel and advances the
 * model. It then recolours the bitmap in a reused pixel buffer and schedules a Timer, whose
 * NextCard task posts back to the UI thread to call showActualCard again. Taps cancel the timer
 * and advance at once, onPause cancels and clears it, and onResume shows the model's current card
 * with a new timer.
 */
package cz.briralix.highcontrastcards;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cz.briralix.highcontrastcards.cards.CardResourcesColorColors;
import cz.briralix.highcontrastcards.cards.SlideshowModel;
import cz.briralix.highcontrastcards.datatypes.CardColors;
import cz.briralix.highcontrastcards.datatypes.EnumCardColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsContrast;
import cz.briralix.highcontrastcards.datatypes.EnumSelectedCardColor;
import cz.briralix.highcontrastcards.datatypes.EnumSounds;
import cz.briralix.highcontrastcards.settings.Settings;
import cz.briralix.highcontrastcards.utils.ImageUtils;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ActivitySlideshow extends AppCompatActivity {
	/**
	 * Timer for the pending card change; NextCard compares its own Timer with this field so a
	 * replaced timer changes nothing.
	 */
	private Timer       mTimer;
	private ActivitySlideshow mActivity = null;
	/**
	 * Created with the activity on the UI thread, so runnables posted here by NextCard run on that
	 * thread.
	 */
	private Handler     mHandler = new Handler();

	private Random mRandom;

	/**
	 * Reused pixel buffer of 1024 × 1024 ints; getPixels writes each card into it, so a card
	 * bitmap may have at most 1,048,576 pixels.
	 */
	private int[] mCardImageArray = null;
	private int mImageMaxWidth = 1024;
	private int mImageMaxHeight = 1024;
	private int mImageMaxPixelCount;

	/**
	 * Index of the last sound played; -1 before any sound, so the first pick never counts as a
	 * repeat.
	 */
	private int mLastSound = -1;
	/**
	 * Set for each new card; in TOUCH mode the first tap on a card plays a sound and clears it,
	 * and the next tap advances.
	 */
	private boolean mTouchSound;
	/**
	 * Maps a 0..255 channel value to a compressed range for the current contrast level.
	 */
	private int[] mLookUpTable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		setContentView(R.layout.activity_slideshow);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mActivity = this;
		SystemFunctions.hideSystemUI(this);
		mRandom = new Random();
		mLastSound = -1;
		// finish() only asks for the activity to close, so the setup below still runs.
		if (!SlideshowModel.getInstance().isNextCard())
			finish();

		mCardImageArray = new int[mImageMaxWidth * mImageMaxHeight];
		mImageMaxPixelCount = mImageMaxWidth * mImageMaxHeight;
		// Reads the contrast setting once; a later change takes effect only when the activity is
		// created again.
		generateLookUpTable();

		ImageView soundIcon = findViewById(R.id.slideshow_sound_icon);
		if (Settings.getInstance().getSounds() == EnumSounds.ICON) {
			soundIcon.setVisibility(View.VISIBLE);
		} else {
			soundIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		Log.i("ActivitySlideshow", "[onResume]");
		super.onResume();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		SystemFunctions.hideSystemUI(mActivity);
		// Stops any timer still pending so two timers cannot both advance cards; showActualCard
		// starts a fresh one.
		if (mTimer != null)
			mTimer.cancel();
		if (!SlideshowModel.getInstance().isNextCard())
			finish();
		showActualCard();
	}

	@Override
	public void onPause() {
		// No card changes while the slideshow is not shown; onResume shows a card and starts a
		// new timer.
		if (mTimer != null)
			mTimer.cancel();
		mTimer = null;
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Stops the pending card change so it does not fire after leaving.
		if (mTimer != null)
			mTimer.cancel();
		super.onBackPressed();
	}

	/**
	 * In TOUCH mode the first tap on a card plays a sound; otherwise, or on the following tap, the
	 * timer is cancelled and the next card shown at once.
	 */
	public void slideshowOnClicked(View v) {
		if ((Settings.getInstance().getSounds() == EnumSounds.TOUCH) && mTouchSound) {
			mTouchSound = false;
			playSound();
		} else {
			if (mTimer != null)
				mTimer.cancel();
			if (!SlideshowModel.getInstance().isNextCard())
				finish();
			showActualCard();
		}
	}

	/**
	 * The icon is visible only in ICON mode (set in onCreate), and the check repeats that
	 * condition.
	 */
	public void slideshowSoundOnClicked(View v) {
		if (Settings.getInstance().getSounds() == EnumSounds.ICON) {
			playSound();
		}
	}

	/**
	 * A negative resource ID means no card is left and the activity finishes. Otherwise the model
	 * is advanced right after reading, so the next call shows the following card. If the bitmap
	 * fails to decode, the views keep the previous card but a new timer is still scheduled.
	 */
	private void showActualCard() {
		int resourceID = SlideshowModel.getInstance().getCardResourceID();
		if (resourceID >= 0) {
			int backgroundColor = 0xffff00f0;
			CardColors colors = new CardColors(EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.NONE);
			mTouchSound = true;

			SlideshowModel.getInstance().setNextCard();
			Bitmap cardImage = getBitmapFromResource(resourceID);
			if (cardImage != null) {
				boolean invert = false;
				if (Settings.getInstance().getCardsColor() == EnumCardsColor.BW) {
					// In MIX, nextInt(100) > 50 holds for 51..99, so about 49% of cards are
					// inverted; WHITE inverts every card.
					invert = (Settings.getInstance().getCardBackground() == EnumCardsBackground.MIX) && (mRandom.nextInt(100) > 50);
					if (Settings.getInstance().getCardBackground() == EnumCardsBackground.WHITE)
						invert = true;
				}
				// Bounds for BW grey values; the ceiling depends on the contrast level.
				int minIntensity = getMinIntensity(Settings.getInstance().getCardContrast());
				int maxIntensity = getMaxIntensity(Settings.getInstance().getCardContrast());


				if (mCardImageArray != null) {
					int width = cardImage.getWidth();
					int height = cardImage.getHeight();
					int[] img = mCardImageArray;

					int size = width * height;
					// Only the first width × height entries of the buffer are filled and
					// processed.
					cardImage.getPixels(img, 0, width, 0, 0, width, height);

					if (Settings.getInstance().getCardsColor() == EnumCardsColor.BW) {
						backgroundColor = getBackgroundBW(Settings.getInstance().getCardContrast(), invert);
					} else {
						colors = CardResourcesColorColors.getInstance().getColors(resourceID);
						// The colour-mode background comes from the card's palette, passed through
						// the lookup table; with LEVEL3, a channel of 255 becomes (int)(255 × 0.7)
						// + 38 = 216.
						backgroundColor = getColor(colors.getColor(EnumSelectedCardColor.BACKGROUND), colors, 255.0f);
						int r = ImageUtils.getRedComponent(backgroundColor);
						int g = ImageUtils.getGreenComponent(backgroundColor);
						int b = ImageUtils.getBlueComponent(backgroundColor);
						r = mLookUpTable[r];
						g = mLookUpTable[g];
						b = mLookUpTable[b];
						backgroundColor = Color.rgb(r, g, b);
					}

					// Each pixel is replaced by a full ARGB colour, either the background or a
					// colour from the chosen mode.
					for (int i = 0; i < size; i++) {
						int p = img[i];
						int r = ImageUtils.getRedComponent(p);
						int g = ImageUtils.getGreenComponent(p);
						int b = ImageUtils.getBlueComponent(p);
						int c_max = Math.max(Math.max(r, g), b);

						if (Settings.getInstance().getCardsColor() == EnumCardsColor.BW) {
							// Pixels where blue is the largest channel (ties included) and above
							// 128 take the background colour unchanged.
							if ((c_max == b) && (c_max > 128)) {
								c_max = backgroundColor;
							} else {
								// Blue pixels with almost no red or green become black; pixels
								// with some red and green become white.
								if ((b > 8) && (r < 5) && (g < 5)) {
									c_max = 0;
								}
								// For example grey (100, 100, 100) fails the blue test above and
								// ends here as white, 255.
								if ((r > 8) && (g > 8)) {
									c_max = 255;
								}
								// Inversion happens before clamping; with LEVEL4, white 255
								// becomes 0 when inverted, and black 0 becomes 255, then is cut to
								// 165, matching the inverted background.
								if (invert)
									c_max = 255 - c_max;
								c_max = Math.max(c_max, minIntensity);
								c_max = Math.min(c_max, maxIntensity);
								c_max = Color.rgb(c_max, c_max, c_max);
							}
						} else {
							// The largest channel picks the palette slot: red gives PRIMARY, green
							// SECONDARY, blue TERCIARY; ties favour red, then green.
							EnumSelectedCardColor selectColor = EnumSelectedCardColor.TERCIARY;
							if (c_max == r) {
								selectColor = EnumSelectedCardColor.PRIMARY;
							} else if (c_max == g) {
								selectColor = EnumSelectedCardColor.SECONDARY;
							}
							// weighted brightness of the source pixel
							float value = (r * 0.3f) + (g * 0.4f) + (b * 0.3f);
							// For example (200, 50, 20) gives 60 + 20 + 6 = 86, so it takes the
							// PRIMARY colour; pixels at 10 or below take the background.
							if (value > 10.0f) {
								c_max = getColor(colors.getColor(selectColor), colors, value);
								r = ImageUtils.getRedComponent(c_max);
								g = ImageUtils.getGreenComponent(c_max);
								b = ImageUtils.getBlueComponent(c_max);
								r = mLookUpTable[r];
								g = mLookUpTable[g];
								b = mLookUpTable[b];
								c_max = Color.rgb(r, g, b);
							} else {
								c_max = backgroundColor;
							}
						}
						img[i] = c_max;
					}
					// setPixels needs a mutable bitmap, so an immutable one is first copied as
					// ARGB_8888.
					if (!cardImage.isMutable())
						cardImage = cardImage.copy(Bitmap.Config.ARGB_8888, true);
					cardImage.setPixels(img, 0, width, 0, 0, width, height);
				}
				RelativeLayout cardBackground = findViewById(R.id.slideshow_card_background);
				cardBackground.setBackgroundColor(backgroundColor);
				ImageView cardImageView = findViewById(R.id.slideshow_card_image);
				cardImageView.setImageBitmap(cardImage);
			}
			if (mTimer != null)
				mTimer.cancel();
			mTimer = new Timer();
			// The setting is in seconds; 5 gives 5000 ms. The task keeps this Timer to tell
			// whether it is still current.
			mTimer.schedule(new NextCard(mTimer), Settings.getInstance().getSlideshowTime() * 1000);
		} else {
			finish();
		}
	}

	private Bitmap getBitmapFromResource(int resourceID) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled false decodes at the resource's pixel size without density scaling.
		options.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resourceID, options);
	}

	/**
	 * Every level returns 0, so grey values are bounded only from above.
	 */
	private int getMinIntensity(EnumCardsContrast contrast) {
		switch(contrast) {
			case LEVEL2:
				return 0;
			case LEVEL3:
				return 0;
			case LEVEL4:
				return 0;
			default:
				return 0;
		}
	}

	private int getMaxIntensity(EnumCardsContrast contrast) {
		switch(contrast) {
			case LEVEL2:
				return 230;
			case LEVEL3:
				return 200;
			case LEVEL4:
				return 165;
			default:
				return 255;
		}
	}

	/**
	 * The inverted background equals the level's maximum intensity, so it matches the clamped
	 * light pixels; without inversion it is black at every level.
	 */
	private int getBackgroundBW(EnumCardsContrast contrast, boolean invert) {
		if (invert) {
			switch(contrast) {
				case LEVEL2:
					return Color.rgb(230, 230, 230);
				case LEVEL3:
					return Color.rgb(200, 200, 200);
				case LEVEL4:
					return Color.rgb(165, 165, 165);
				default:
					return Color.rgb(255, 255, 255);
			}
		} else {
			switch(contrast) {
				case LEVEL2:
					return Color.rgb(0, 0, 0);
				case LEVEL3:
					return Color.rgb(0, 0, 0);
				case LEVEL4:
					return Color.rgb(0, 0, 0);
				default:
					return Color.rgb(0, 0, 0);
			}
		}
	}

	/**
	 * Returns the enum's fixed colour; the palette and brightness arguments do not affect the
	 * result.
	 */
	private int getColor(EnumCardColor enumColor, CardColors colors, float val) {
		return EnumCardColor.getColor(enumColor);
	}

	private void generateLookUpTable() {
		mLookUpTable = new int[256];
		for (int i=0; i<256; i++) {
			int value = i;
			switch (Settings.getInstance().getCardContrast()) {
				case LEVEL2:
					// LEVEL2 maps 0 to 19 and 255 to (int)216.75 + 19 = 235; LEVEL4 maps 255 to
					// (int)140.25 + 57 = 197.
					value = (int)(i * 0.85) + 19;
					break;
				case LEVEL3:
					value = (int)(i * 0.7) + 38;
					break;
				case LEVEL4:
					value = (int)(i * 0.55) + 57;
					break;
				default:
					break;
			}
			// The clamp keeps every entry within 0..255.
			value = Math.max(Math.min(value, 255), 0);
			mLookUpTable[i] = value;
		}
	}

	/**
	 * Draws up to three times to avoid repeating the last sound; with five choices a repeat still
	 * happens with chance 1/125.
	 */
	private void playSound() {
		int sound = selectSound();
		if (sound == mLastSound) {
			sound = selectSound();
			if (sound == mLastSound) {
				sound = selectSound();
			}
		}
		mLastSound = sound;
		MediaPlayer mediaPlayer = getSound(sound);
		if (mediaPlayer != null) {
			switch(Settings.getInstance().getVolume()) {
				case LOW:
					mediaPlayer.setVolume(0.2f, 0.2f);
					break;
				case HIGH:
					mediaPlayer.setVolume(0.85f, 0.85f);
					break;
				default:
					mediaPlayer.setVolume(0.45f, 0.45f);
					break;
			}
			// Each sound has its own player, released once the sound has played.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mediaPlayer.start();
		}
	}

	private int selectSound() {
		if (Settings.getInstance().isProductCardSoundsEnabled() || Settings.getInstance().isProductAllExtensionsEnabled() ||
				Settings.getInstance().isCheated()) {
			// Extras widen the choice to indices 0..23; otherwise only 0..4 are drawn.
			return mRandom.nextInt(24);
		}
		return  mRandom.nextInt(5);
	}

	/**
	 * Index 0 and any unmatched value take the default sound.
	 */
	private MediaPlayer getSound(int index) {
		MediaPlayer res = null;
		switch (index) {
			case 1:
				res = MediaPlayer.create(mActivity, R.raw.sound10);
				break;
			case 2:
				res = MediaPlayer.create(mActivity, R.raw.sound14);
				break;
			case 3:
				res = MediaPlayer.create(mActivity, R.raw.sound17);
				break;
			case 4:
				res = MediaPlayer.create(mActivity, R.raw.sound20);
				break;
			case 5:
				res = MediaPlayer.create(mActivity, R.raw.sound06);
				break;
			case 6:
				res = MediaPlayer.create(mActivity, R.raw.sound07);
				break;
			case 7:
				res = MediaPlayer.create(mActivity, R.raw.sound08);
				break;
			case 8:
				res = MediaPlayer.create(mActivity, R.raw.sound09);
				break;
			case 9:
				res = MediaPlayer.create(mActivity, R.raw.sound02);
				break;
			case 10:
				res = MediaPlayer.create(mActivity, R.raw.sound11);
				break;
			case 11:
				res = MediaPlayer.create(mActivity, R.raw.sound12);
				break;
			case 12:
				res = MediaPlayer.create(mActivity, R.raw.sound13);
				break;
			case 13:
				res = MediaPlayer.create(mActivity, R.raw.sound01);
				break;
			case 14:
				res = MediaPlayer.create(mActivity, R.raw.sound15);
				break;
			case 15:
				res = MediaPlayer.create(mActivity, R.raw.sound16);
				break;
			case 16:
				res = MediaPlayer.create(mActivity, R.raw.sound04);
				break;
			case 17:
				res = MediaPlayer.create(mActivity, R.raw.sound18);
				break;
			case 18:
				res = MediaPlayer.create(mActivity, R.raw.sound19);
				break;
			case 19:
				res = MediaPlayer.create(mActivity, R.raw.sound05);
				break;
			case 20:
				res = MediaPlayer.create(mActivity, R.raw.sound21);
				break;
			case 21:
				res = MediaPlayer.create(mActivity, R.raw.sound23);
				break;
			case 22:
				res = MediaPlayer.create(mActivity, R.raw.sound24);
				break;
			case 23:
				res = MediaPlayer.create(mActivity, R.raw.sound25);
				break;
			default:
				res = MediaPlayer.create(mActivity, R.raw.sound03);
				break;
		}
		return res;
	}

	final Runnable nextCardRunnable = new Runnable() {
		public void run() {
			showActualCard();
		}
	};

	/**
	 *
	 *    Timer task that switches to the next card on the UI thread
	 */
	class NextCard extends TimerTask {
		/** The Timer that runs this task; a tap or a pause may replace mTimer meanwhile. */
		private final Timer mCardTimer;

		NextCard(Timer timer) {
			mCardTimer = timer;
		}

		/**
		 * Runs on the Timer's thread, so the card change is posted to the UI thread's handler,
		 * which drops it once this Timer is no longer mTimer. Cancelling ends this Timer's thread.
		 */
		public void run() {
			mCardTimer.cancel();
			mHandler.post(new Runnable() {
				public void run() {
					if (mCardTimer == mTimer)
						nextCardRunnable.run();
				}
			});
		}
	}
}
