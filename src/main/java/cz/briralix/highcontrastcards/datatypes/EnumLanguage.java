package cz.briralix.highcontrastcards.datatypes;

public enum  EnumLanguage {
     /**
      * PHONE is declared first, so its ordinal is 0.
      */
     PHONE, // use language from phone setting
    ENGLISH,
    GERMAN,
    CZECH,
    SLOVAK,
    POLISH,
    SPAIN,
    PORTUGUESE,
    ITALIAN
}
