package cz.briralix.highcontrastcards.datatypes;

public enum  EnumSounds {
     /**
      * OFF is declared first, so its ordinal is 0.
      */
     OFF,  // no sounds
    ICON, // sound icon is shown, must be pressed to play sound
    TOUCH, // sound is played on touch
    NONE // no sound file
}
