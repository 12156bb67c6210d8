package cz.briralix.highcontrastcards.datatypes;

public enum  EnumSlideshowRepeat {
    /**
     * Declaration order fixes the ordinals: NONE 0, COUNT 1, INFINITE 2.
     */
    NONE, // slideshow is not repeating automaticaly
    COUNT, // repeat x-times
    INFINITE // infinite repeat
}
