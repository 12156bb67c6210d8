/*
 * Runs the settings screen, which reads each option from the shared Settings singleton, shows it
 * on screen and writes every change straight back with Settings.store(). Each choice group (level,
 * card background, contrast, sound, volume) marks its current value with an ImageView made
 * visible, and the control* helpers switch these markers. Handlers first clear a group by passing
 * false with NONE, which reaches each helper's default branch and hides every marker, then pass
 * true with the value read back from Settings. Slideshow time and repeat count are edited either
 * by typing into an EditText, which a TextWatcher parses and stores, or by the less/more buttons.
 * Colour cards and the sound-free notice depend on the product and isCheated flags; without them,
 * the colour choice opens the billing screen.
 */
package cz.briralix.highcontrastcards;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsContrast;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;
import cz.briralix.highcontrastcards.datatypes.EnumLanguage;
import cz.briralix.highcontrastcards.datatypes.EnumSounds;
import cz.briralix.highcontrastcards.datatypes.EnumVolume;
import cz.briralix.highcontrastcards.settings.Settings;

/**
 * Settings main screen
 */
public class ActivitySettings extends AppCompatActivity {
	
	/**
	 * Holds this activity once onCreate has set it. setCardThemeDisabledImages looks up views
	 * through it and the billing Intent uses it as context, so both need onCreate to have run
	 * first.
	 */
	private ActivitySettings        mActivity         = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getSupportActionBar() can return null when the theme has no action bar, so hide() is
		// called only when one exists.
		if (getSupportActionBar() != null)
			getSupportActionBar().hide();
		// Runs before setContentView, so any locale change it makes is already in place when the
		// layout is inflated and its strings are resolved.
		Settings.getInstance().updateLanguage(this);
		setContentView(R.layout.activity_settings);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Must be assigned before setCardThemeDisabledImages below, because that method calls
		// findViewById through this field.
		mActivity = this;			

		
		// Extensions?
		if ((Settings.getInstance().isProductCardSoundsEnabled()) || (Settings.getInstance().isProductAllExtensionsEnabled()) || (Settings.getInstance().isCheated())) {
			// Hidden when the sound product, the all-extensions product or isCheated holds. GONE
			// also frees the space this layout would take.
			LinearLayout layoutSoundFree = findViewById(R.id.settings_sounds_free);
			layoutSoundFree.setVisibility(View.GONE);
		}
				
		// Images
		setCardThemeDisabledImages();
		
		// Show base time
		EditText editTime = findViewById(R.id.settings_time); 
		// The text is set before the watcher is attached, so showing the stored value does not
		// fire onTextChanged and store it again.
		editTime.setText(String.valueOf(Settings.getInstance().getSlideshowTime()));
		// Stores on every keystroke. Typing "25" stores 2 and then 25. Typing has no upper limit,
		// so 150 is stored as 150, while the more button stops at 99.
		editTime.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty field stores nothing, so clearing the field keeps the previous stored
				// time.
				if (s.length() != 0) {
					try {						
						// Values below 1 are stored as 1, but the field keeps showing what was
						// typed: "0" stays on screen while 1 is saved. Text that is not a number,
						// or is too large for an int such as "99999999999", throws
						// NumberFormatException and is skipped.
						int time   = Integer.parseInt(s.toString());
						// Correct value
						if (time<1)
							time     = 1;
						// Store
						Settings.getInstance().setSlideshowTime(time);
						Settings.getInstance().store();						
					}
					catch (NumberFormatException ex) {
						// Ignore invalid number
					}
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});		

		// Show repeat count
		EditText editRepeatCount = findViewById(R.id.settings_repeat_count); 
		// Set before the watcher is added, for the same reason as the time field, so the initial
		// text does not trigger a store.
		editRepeatCount.setText(String.valueOf(Settings.getInstance().getSlideshowRepeatCount()));
		// Parses and stores the repeat count on each change. Empty text is skipped and values
		// below 1 become 1. Typing has no upper limit here, while the more button stops at 9.
		editRepeatCount.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() != 0) {
					try {						
						int repeat   = Integer.parseInt(s.toString());
						// Correct value
						if (repeat<1)
							repeat     = 1;
						// Store
						Settings.getInstance().setSlideshowRepeatCount(repeat);
						Settings.getInstance().store();						
					}
					catch (NumberFormatException ex) {
						// Ignore invalid number
					}
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});		
			
		
		// Radio button states
		controlLevel(true, Settings.getInstance().getCardsLevel());
		// Clearing with NONE hits the default branch and hides all four background markers. The
		// next call then shows only the stored choice.
		controlCardBackground(false, EnumCardsBackground.NONE);
		controlCardBackground(true, Settings.getInstance().getCardBackground());
		controlContrast(false, EnumCardsContrast.NONE);
		controlContrast(true, Settings.getInstance().getCardContrast());
		controlSound(false, EnumSounds.NONE);
		controlSound(true, Settings.getInstance().getSounds());
		controlVolume(false, EnumVolume.NONE);
		controlVolume(true, Settings.getInstance().getVolume());
	}

	@Override
	public void onResume() {

		// Logged at info level with the class name as tag.
		Log.i("ActivitySettings", "[onResume]");
		
		super.onResume();

		// Language
		Settings.getInstance().updateLanguage(this);
		
		// Images
		setCardThemeDisabledImages();
		
	}	
	
	
	// ---------------------------------------------------------------------------------------------------------	
	public void settingsCardWhiteOnClicked(View v) {
		
		// Change radio button
		controlCardBackground(false, EnumCardsBackground.NONE);
		// Here the markers are updated before the values are stored. Both writes and the store
		// come next, so the order does not change the result.
		controlCardBackground(true, EnumCardsBackground.WHITE);

		// Store
		Settings.getInstance().setCardsColor(EnumCardsColor.BW);
		// Choosing any plain background also switches the card colour mode to BW, undoing an
		// earlier colour choice.
		Settings.getInstance().setCardBackground(EnumCardsBackground.WHITE);
		Settings.getInstance().store();		
	}
	
	public void settingsCardBlackOnClicked(View v) {
		
		// Change radio button
		controlCardBackground(false, EnumCardsBackground.NONE);
		controlCardBackground(true, EnumCardsBackground.BLACK);

		// Store
		Settings.getInstance().setCardsColor(EnumCardsColor.BW);
		Settings.getInstance().setCardBackground(EnumCardsBackground.BLACK);
		Settings.getInstance().store();		
	}
	
	public void settingsCardMixOnClicked(View v) {
		
		// Change radio button
		controlCardBackground(false, EnumCardsBackground.NONE);
		controlCardBackground(true, EnumCardsBackground.MIX);

		// Store
		Settings.getInstance().setCardsColor(EnumCardsColor.BW);
		Settings.getInstance().setCardBackground(EnumCardsBackground.MIX);
		Settings.getInstance().store();		
	}
	

	/**
	 * Selects coloured cards only if the colour product, the all-extensions product or isCheated
	 * holds. Otherwise nothing is stored and the billing screen opens.
	 */
	public void settingsCardColorOnClicked(View v) {
		
		// Availability?
		if ((Settings.getInstance().isProductColorCardsEnabled()) || (Settings.getInstance().isProductAllExtensionsEnabled()) || (Settings.getInstance().isCheated())) {		
			// Change radio button
			controlCardBackground(false, EnumCardsBackground.NONE);
			// COLOR_1 is the only colour background this screen selects. It is marked with the
			// same colour marker that controlCardBackground shows for that value.
			controlCardBackground(true, EnumCardsBackground.COLOR_1);

			// Store
			Settings.getInstance().setCardsColor(EnumCardsColor.COLOR);
			// Sets the colour mode to COLOR together with the background, so the two settings stay
			// consistent.
			Settings.getInstance().setCardBackground(EnumCardsBackground.COLOR_1);
			Settings.getInstance().store();			
		}
		else {
			// Show billing		
			Intent intentBilling = new Intent(mActivity, ActivityBilling.class);
            // The billing screen is launched on top of this one. When it closes, onResume
            // refreshes the colour-card images from the product flags.
            startActivity(intentBilling);
		}
		
	}

		
	// ---------------------------------------------------------------------------------------------------------	
	public void settingsLevel1OnClicked(View v) {
		
		// Store
		Settings.getInstance().setCardsLevel(EnumCardsLevel.LEVEL1);
		// Stored first and then read back through getCardsLevel, so the marker shows what Settings
		// actually holds rather than the value just passed in.
		Settings.getInstance().store();
		
		// Change radio button
		controlLevel(false, EnumCardsLevel.NONE);
		controlLevel(true, Settings.getInstance().getCardsLevel());
	}

	public void settingsLevel2OnClicked(View v) {
		
		// Store
		Settings.getInstance().setCardsLevel(EnumCardsLevel.LEVEL2);
		Settings.getInstance().store();		

		// Change radio button
		controlLevel(false, EnumCardsLevel.NONE);
		controlLevel(true, Settings.getInstance().getCardsLevel());
	}


	// ---------------------------------------------------------------------------------------------------------	
	public void settingsContrast1OnClicked(View v) {
		
		// Store
		Settings.getInstance().setCardContrast(EnumCardsContrast.LEVEL1);
		// Same pattern as the level handlers: store, hide all four contrast markers, then show the
		// one Settings returns.
		Settings.getInstance().store();		

		// Change radio button
		controlContrast(false, EnumCardsContrast.NONE);
		controlContrast(true, Settings.getInstance().getCardContrast());
	}

	public void settingsContrast2OnClicked(View v) {
		
		// Store
		Settings.getInstance().setCardContrast(EnumCardsContrast.LEVEL2);
		Settings.getInstance().store();		

		// Change radio button
		controlContrast(false, EnumCardsContrast.NONE);
		controlContrast(true, Settings.getInstance().getCardContrast());
	}
	
	public void settingsContrast3OnClicked(View v) {
		
		// Store
		Settings.getInstance().setCardContrast(EnumCardsContrast.LEVEL3);
		Settings.getInstance().store();		

		// Change radio button
		controlContrast(false, EnumCardsContrast.NONE);
		controlContrast(true, Settings.getInstance().getCardContrast());
	}

	public void settingsContrast4OnClicked(View v) {
		
		// Store
		Settings.getInstance().setCardContrast(EnumCardsContrast.LEVEL4);
		Settings.getInstance().store();		

		// Change radio button
		controlContrast(false, EnumCardsContrast.NONE);
		controlContrast(true, Settings.getInstance().getCardContrast());
	}
	
	
	// ---------------------------------------------------------------------------------------------------------
	public void settingsSoundOffOnClicked(View v) {
		
		// Store
		Settings.getInstance().setSounds(EnumSounds.OFF);
		// Sound mode is stored and then re-read to pick the single visible marker among off, icon
		// and touch.
		Settings.getInstance().store();		

		// Change radio button
		controlSound(false, EnumSounds.NONE);
		controlSound(true, Settings.getInstance().getSounds());
	}
	
	public void settingsSoundIconOnClicked(View v) {

		// Store
		Settings.getInstance().setSounds(EnumSounds.ICON);
		Settings.getInstance().store();		

		// Change radio button
		controlSound(false, EnumSounds.NONE);
		controlSound(true, Settings.getInstance().getSounds());
	}

	public void settingsSoundTouchOnClicked(View v) {
		
		// Store
		Settings.getInstance().setSounds(EnumSounds.TOUCH);
		Settings.getInstance().store();		

		// Change radio button
		controlSound(false, EnumSounds.NONE);
		controlSound(true, Settings.getInstance().getSounds());
	}

	
	// ---------------------------------------------------------------------------------------------------------
	public void settingsVolume1OnClicked(View v) {
		
		// Store
		Settings.getInstance().setVolume(EnumVolume.LOW);
		// Volume levels LOW, MEDIUM and HIGH map to three markers. The marker follows the value
		// read back from Settings.
		Settings.getInstance().store();

		// Change radio button
		controlVolume(false, EnumVolume.NONE);
		controlVolume(true, Settings.getInstance().getVolume());
	}

	public void settingsVolume2OnClicked(View v) {
		
		// Store
		Settings.getInstance().setVolume(EnumVolume.MEDIUM);
		Settings.getInstance().store();

		// Change radio button
		controlVolume(false, EnumVolume.NONE);
		controlVolume(true, Settings.getInstance().getVolume());
	}
	
	public void settingsVolume3OnClicked(View v) {
		
		// Store
		Settings.getInstance().setVolume(EnumVolume.HIGH);
		Settings.getInstance().store();
		
		// Change radio button
		controlVolume(false, EnumVolume.NONE);
		controlVolume(true, Settings.getInstance().getVolume());
	}

	
	// ---------------------------------------------------------------------------------------------------------	
	public void settingsBtnLessOnClicked(View v) {
		
		// Decreases the slideshow time by one and stops at 1. For example, 5 becomes 4, while 1
		// stays 1 and nothing is stored.
		int actTime = Settings.getInstance().getSlideshowTime();
		if (actTime>1) {
			actTime--;
			Settings.getInstance().setSlideshowTime(actTime);
			Settings.getInstance().store();	
		}
				
		//Update
		EditText editTime = findViewById(R.id.settings_time); 
		// setText fires the time field's TextWatcher, which parses the same number and stores it a
		// second time. The field is rewritten even when the value did not change.
		editTime.setText(String.valueOf(Settings.getInstance().getSlideshowTime()));
	}

	public void settingsBtnMoreOnClicked(View v) {
		
		int actTime = Settings.getInstance().getSlideshowTime();
		// Increases the time by one up to 99. For example, 98 becomes 99, and at 99 nothing
		// changes. A typed value above 99 is therefore never raised further.
		if (actTime<99) {
			actTime++;
			Settings.getInstance().setSlideshowTime(actTime);
			Settings.getInstance().store();	
		}
				
		//Update
		EditText editTime = findViewById(R.id.settings_time); 
		editTime.setText(String.valueOf(Settings.getInstance().getSlideshowTime()));
	}

	
	// ---------------------------------------------------------------------------------------------------------	
	public void settingsBtnRepeatLessOnClicked(View v) {
		
		// Decreases the repeat count with a floor of 1. For example, 3 becomes 2.
		int actRepeatCount = Settings.getInstance().getSlideshowRepeatCount();
		if (actRepeatCount>1) {
			actRepeatCount--;
			Settings.getInstance().setSlideshowRepeatCount(actRepeatCount);
			Settings.getInstance().store();	
		}
				
		//Update
		EditText editRepeatCount = findViewById(R.id.settings_repeat_count); 
		// This setText also triggers the repeat-count watcher, which stores the same value again.
		editRepeatCount.setText(String.valueOf(Settings.getInstance().getSlideshowRepeatCount()));
	}
	
	public void settingsBtnRepeatMoreOnClicked(View v) {
		
		int actRepeatCount = Settings.getInstance().getSlideshowRepeatCount();
		// Increases the repeat count up to 9. For example, 9 stays 9. Typed values are not bound
		// by this limit.
		if (actRepeatCount<9) {
			actRepeatCount++;
			Settings.getInstance().setSlideshowRepeatCount(actRepeatCount);
			Settings.getInstance().store();	
		}
				
		//Update
		EditText editRepeatCount = findViewById(R.id.settings_repeat_count); 
		editRepeatCount.setText(String.valueOf(Settings.getInstance().getSlideshowRepeatCount()));
	}

	
	
	// ---------------------------------------------------------------------------------------------------------
	public void settingsLangDefOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.PHONE);
		// Only the stored language changes here. updateLanguage is not called, so the new language
		// is applied where onCreate or onResume call it.
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}
	
	public void settingsLangCZOnClicked(View v) {

		// Store
		Settings.getInstance().setLanguage(EnumLanguage.CZECH);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}

	public void settingsLangENOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.ENGLISH);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}
	
	public void settingsLangESOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.SPAIN);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}

	public void settingsLangGEOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.GERMAN);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}
	
	public void settingsLangPLOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.POLISH);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}
	
	public void settingsLangPTOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.PORTUGUESE);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}
	
	public void settingsLangSKOnClicked(View v) {
		
		// Store
		Settings.getInstance().setLanguage(EnumLanguage.SLOVAK);
		Settings.getInstance().store();		

		// Change radio button
		controlLanguage(false);
		controlLanguage(true);
	}
	
	
	// ---------------------------------------------------------------------------------------------------------	
	private void controlLevel(boolean set, EnumCardsLevel enumCardsLevel) {
		
		// Views are looked up on every call rather than cached, so each call reads the current
		// layout.
		ImageView imageLevel1  = findViewById(R.id.settings_level1);
		ImageView imageLevel2  = findViewById(R.id.settings_level2);
		
		if (set) {
			// In set mode, NONE or any other unlisted value shows both level markers. In clear
			// mode, the default hides both.
			switch (enumCardsLevel) {
				case LEVEL1:
					imageLevel1.setVisibility(View.VISIBLE);
				break;
				case LEVEL2:
					imageLevel2.setVisibility(View.VISIBLE);
				break;
				default:
					imageLevel1.setVisibility(View.VISIBLE);
					imageLevel2.setVisibility(View.VISIBLE);
				break;
			}
		}
		else {
			switch (enumCardsLevel) {
				case LEVEL1:
					imageLevel1.setVisibility(View.INVISIBLE);
				break;
				case LEVEL2:
					imageLevel2.setVisibility(View.INVISIBLE);
				break;
				default:
					imageLevel1.setVisibility(View.INVISIBLE);
					imageLevel2.setVisibility(View.INVISIBLE);
				break;
			}
		}		
	}

	/**
	 * Also refreshes the colour-card enabled and disabled images on every call, using the product
	 * flags but not isCheated. With only isCheated true, the disabled image stays visible even
	 * though colour can be selected.
	 */
	public void controlCardBackground(boolean set, EnumCardsBackground enumCardsBackground) {
		
		ImageView imageWhite = findViewById(R.id.main_choice_white);
		ImageView imageBlack = findViewById(R.id.main_choice_black);
		ImageView imageMix = findViewById(R.id.main_choice_mix);
		ImageView imageColor = findViewById(R.id.main_choice_color);
		
		ImageView imageColorEnabled = findViewById(R.id.settings_color_cards_enabled);
		ImageView imageColorDisabled = findViewById(R.id.settings_color_cards_disabled);
		if ((Settings.getInstance().isProductColorCardsEnabled()) || (Settings.getInstance().isProductAllExtensionsEnabled())) {
			imageColorEnabled.setVisibility(View.VISIBLE);
			imageColorDisabled.setVisibility(View.GONE);
		}
		else {
			imageColorEnabled.setVisibility(View.GONE);
			imageColorDisabled.setVisibility(View.VISIBLE);
		}

		
		if (set) {
			// A single background marker becomes visible for WHITE, BLACK, MIX or COLOR_1. Any
			// other value in set mode shows all four.
			switch (enumCardsBackground) {
				case WHITE:
					imageWhite.setVisibility(View.VISIBLE);
				break;
				case BLACK:
					imageBlack.setVisibility(View.VISIBLE);
				break;
				case MIX:
					imageMix.setVisibility(View.VISIBLE);
				break;
				case COLOR_1:
					imageColor.setVisibility(View.VISIBLE);
				break;
				default:
					imageWhite.setVisibility(View.VISIBLE);
					imageBlack.setVisibility(View.VISIBLE);
					imageMix.setVisibility(View.VISIBLE);
					imageColor.setVisibility(View.VISIBLE);
				break;
			}
		}
		else {
			// In clear mode, the default branch reached by NONE hides all four markers. This is
			// what the handlers rely on before showing the new choice.
			switch (enumCardsBackground) {
				case WHITE:
					imageWhite.setVisibility(View.INVISIBLE);
				break;
				case BLACK:
					imageBlack.setVisibility(View.INVISIBLE);
				break;
				case MIX:
					imageMix.setVisibility(View.INVISIBLE);
				break;
				case COLOR_1:
					imageColor.setVisibility(View.INVISIBLE);
				break;
				default:
					imageWhite.setVisibility(View.INVISIBLE);
					imageBlack.setVisibility(View.INVISIBLE);
					imageMix.setVisibility(View.INVISIBLE);
					imageColor.setVisibility(View.INVISIBLE);
				break;
			}
		}
		
	}
	
	private void controlContrast(boolean set, EnumCardsContrast enumCardsContrast) {
				
		ImageView imageCont1 = findViewById(R.id.settings_contrast_1);
		ImageView imageCont2 = findViewById(R.id.settings_contrast_2);
		ImageView imageCont3 = findViewById(R.id.settings_contrast_3);
		ImageView imageCont4 = findViewById(R.id.settings_contrast_4);

		
		if (set) {
			// For LEVEL1 to LEVEL4, exactly one marker is made visible. In set mode, any other
			// value shows markers 1 and 2 only, not 3 and 4.
			switch (enumCardsContrast) {
				case LEVEL1:
					imageCont1.setVisibility(View.VISIBLE);
				break;
				case LEVEL2:
					imageCont2.setVisibility(View.VISIBLE);
				break;
				case LEVEL3:
					imageCont3.setVisibility(View.VISIBLE);
					break;
				case LEVEL4:
					imageCont4.setVisibility(View.VISIBLE);
					break;
				default:
					imageCont1.setVisibility(View.VISIBLE);
					imageCont2.setVisibility(View.VISIBLE);
					break;
			}
		}
		else {
			// In clear mode, the default hides all four contrast markers, while a named level
			// hides only its own.
			switch (enumCardsContrast) {
				case LEVEL1:
					imageCont1.setVisibility(View.INVISIBLE);
					break;
				case LEVEL2:
					imageCont2.setVisibility(View.INVISIBLE);
					break;
				case LEVEL3:
					imageCont3.setVisibility(View.INVISIBLE);
					break;
				case LEVEL4:
					imageCont4.setVisibility(View.INVISIBLE);
					break;
				default:
					imageCont1.setVisibility(View.INVISIBLE);
					imageCont2.setVisibility(View.INVISIBLE);
					imageCont3.setVisibility(View.INVISIBLE);
					imageCont4.setVisibility(View.INVISIBLE);
					break;
			}
		}
		
	}

	private void controlSound(boolean set, EnumSounds enumSounds) {
				
		ImageView imageSoundOff = findViewById(R.id.settings_sound_off);
		ImageView imageSoundIcon = findViewById(R.id.settings_sound_icon);
		ImageView imageSoundTouch = findViewById(R.id.settings_sound_touch);
		
		if (set) {
			// In set mode, an unlisted value shows the off and icon markers but not the touch
			// marker.
			switch (enumSounds) {
				case OFF:
					imageSoundOff.setVisibility(View.VISIBLE);
				break;
				case ICON:
					imageSoundIcon.setVisibility(View.VISIBLE);
				break;
				case TOUCH:
					imageSoundTouch.setVisibility(View.VISIBLE);
				break;
				default:
					imageSoundOff.setVisibility(View.VISIBLE);
					imageSoundIcon.setVisibility(View.VISIBLE);
				break;
			}
		}
		else {
			// Clearing with NONE hides all three sound markers.
			switch (enumSounds) {
				case OFF:
					imageSoundOff.setVisibility(View.INVISIBLE);
				break;
				case ICON:
					imageSoundIcon.setVisibility(View.INVISIBLE);
				break;
				case TOUCH:
					imageSoundTouch.setVisibility(View.INVISIBLE);
				break;
				default:
					imageSoundOff.setVisibility(View.INVISIBLE);
					imageSoundIcon.setVisibility(View.INVISIBLE);
					imageSoundTouch.setVisibility(View.INVISIBLE);
				break;
			}
		}
		
	}

	private void controlVolume(boolean set, EnumVolume enumVolume) {
				
		ImageView imageVolume1 = findViewById(R.id.settings_volume_low);
		ImageView imageVolume2 = findViewById(R.id.settings_volume_medium);
		ImageView imageVolume3 = findViewById(R.id.settings_volume_high);

		if (set) {
			// In set mode, an unlisted value shows the low and medium markers only.
			switch (enumVolume) {
				case LOW:
					imageVolume1.setVisibility(View.VISIBLE);
				break;
				case MEDIUM:
					imageVolume2.setVisibility(View.VISIBLE);
				break;
				case HIGH:
					imageVolume3.setVisibility(View.VISIBLE);
				break;
				default:
					imageVolume1.setVisibility(View.VISIBLE);
					imageVolume2.setVisibility(View.VISIBLE);
				break;
			}
		}
		else {
			// In clear mode, the default hides all three volume markers.
			switch (enumVolume) {
				case LOW:
					imageVolume1.setVisibility(View.INVISIBLE);
				break;
				case MEDIUM:
					imageVolume2.setVisibility(View.INVISIBLE);
				break;
				case HIGH:
					imageVolume3.setVisibility(View.INVISIBLE);
				break;
				default:
					imageVolume1.setVisibility(View.INVISIBLE);
					imageVolume2.setVisibility(View.INVISIBLE);
					imageVolume3.setVisibility(View.INVISIBLE);
				break;
			}
		}		
	}
	
	private void controlLanguage(boolean set) {
		
	}

	/**
	 * Shows the enabled image and removes the disabled one with GONE when the colour or
	 * all-extensions product is owned, and the reverse otherwise. isCheated is not consulted.
	 * Views are found through mActivity, so this depends on onCreate having set that field.
	 */
	public void setCardThemeDisabledImages() {
		
			ImageView imageColorEnabled = mActivity.findViewById(R.id.settings_color_cards_enabled);
			ImageView imageColorDisabled = mActivity.findViewById(R.id.settings_color_cards_disabled);
			if ((Settings.getInstance().isProductColorCardsEnabled()) || (Settings.getInstance().isProductAllExtensionsEnabled())) {
				imageColorEnabled.setVisibility(View.VISIBLE);
				imageColorDisabled.setVisibility(View.GONE);
			}
			else { 
				imageColorEnabled.setVisibility(View.GONE);
				imageColorDisabled.setVisibility(View.VISIBLE);
			}
	}

}
