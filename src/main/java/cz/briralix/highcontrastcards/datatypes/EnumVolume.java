/*
 * Volume choices; MEDIUM is declared first, so its ordinal is 0.
 */
package cz.briralix.highcontrastcards.datatypes;

public enum  EnumVolume {
     MEDIUM,
    LOW,
    HIGH,
    NONE
}
