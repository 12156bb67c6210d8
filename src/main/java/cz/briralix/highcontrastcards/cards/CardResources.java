/*
 * Builds the deck of drawable resource IDs for a session from Settings. Each theme enabled in
 * Settings contributes the card list that matches the configured level and color mode.
 * createCardsList must run first: the shuffle methods work on the list it creates and do nothing
 * or return null before that. getThemeCardCount is static and reads Settings directly, so it
 * reports sizes without building a deck.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;
import cz.briralix.highcontrastcards.datatypes.EnumCardsTheme;
import cz.briralix.highcontrastcards.settings.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardResources {

    /**
     * Reused between calls and cleared by setupThemesList, so it reflects the themes enabled at
     * the latest createCardsList call.
     */
    private List<EnumCardsTheme> mSelectedThemes = new ArrayList<EnumCardsTheme>();
    /**
     * Null until createCardsList runs. After that it is a list owned by this object that holds
     * copies of the theme lists' elements, so shuffling it leaves the static lists in the theme
     * classes in their original order.
     */
    private List<Integer> mSelectedCards;

    public void createCardsList() {
        setupThemesList();

        if (mSelectedThemes != null) {
            // A new list is made on each call, so rebuilding discards the previous deck rather
            // than adding to it.
            mSelectedCards = new ArrayList<Integer>();

            // Example: with GARDEN and AFRICA enabled, COLOR mode and LEVEL2, the deck becomes the
            // Garden color level-2 cards followed by the 20 Africa color level-2 IDs, in the order
            // of EnumCardsTheme.values().
            EnumCardsLevel level = Settings.getInstance().getCardsLevel();
            EnumCardsColor color = Settings.getInstance().getCardsColor();

            for (EnumCardsTheme theme : mSelectedThemes) {
                switch (theme) {
                    case GARDEN:
                        // Any color value other than COLOR selects the black-and-white variant.
                        if (color == EnumCardsColor.COLOR) {
                            CardResourcesGardenColor cards = new CardResourcesGardenColor(level);
                            mSelectedCards.addAll(cards.getCards());
                        } else {
                            CardResourcesGardenBW cards = new CardResourcesGardenBW(level);
                            mSelectedCards.addAll(cards.getCards());
                        }
                        break;
                    case WOOD:
                        if (color == EnumCardsColor.COLOR) {
                            CardResourcesWoodColor cards = new CardResourcesWoodColor(level);
                            mSelectedCards.addAll(cards.getCards());
                        } else {
                            CardResourcesWoodBW cards = new CardResourcesWoodBW(level);
                            mSelectedCards.addAll(cards.getCards());
                        }
                        break;
                    case SCIENCE:
                        if (color == EnumCardsColor.COLOR) {
                            CardResourcesScienceColor cards = new CardResourcesScienceColor(level);
                            mSelectedCards.addAll(cards.getCards());
                        } else {
                            CardResourcesScienceBW cards = new CardResourcesScienceBW(level);
                            mSelectedCards.addAll(cards.getCards());
                        }
                        break;
                    case OCEAN:
                        if (color == EnumCardsColor.COLOR) {
                            CardResourcesOceanColor cards = new CardResourcesOceanColor(level);
                            mSelectedCards.addAll(cards.getCards());
                        } else {
                            CardResourcesOceanBW cards = new CardResourcesOceanBW(level);
                            mSelectedCards.addAll(cards.getCards());
                        }
                        break;
                    case AFRICA:
                        if (color == EnumCardsColor.COLOR) {
                            CardResourcesAfricaColor cards = new CardResourcesAfricaColor(level);
                            mSelectedCards.addAll(cards.getCards());
                        } else {
                            CardResourcesAfricaBW cards = new CardResourcesAfricaBW(level);
                            mSelectedCards.addAll(cards.getCards());
                        }
                        break;
                    case FRACTAL:
                        if (color == EnumCardsColor.COLOR) {
                            CardResourcesFractalColor cards = new CardResourcesFractalColor(level);
                            mSelectedCards.addAll(cards.getCards());
                        } else {
                            CardResourcesFractalBW cards = new CardResourcesFractalBW(level);
                            mSelectedCards.addAll(cards.getCards());
                        }
                        break;
                    // Themes without a case add no cards.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shuffles in place, so a list returned earlier by getRandomizedSlideshowCards is reordered
     * too.
     */
    public void randomizeCardsList() {
        if (mSelectedCards != null) {
            Collections.shuffle(mSelectedCards);
        }
    }

    /**
     * Shuffles the deck and returns the deck itself, not a copy, so changes the caller makes show
     * up in this object and in later calls.
     */
    public List getRandomizedSlideshowCards() {
        if (mSelectedCards != null) {
            Collections.shuffle(mSelectedCards);
            return mSelectedCards;
        } else {
            return null;
        }
    }

    /**
     * Follows the same color and level rules as createCardsList. For example, AFRICA at LEVEL1
     * gives 20 in either color mode, and a theme without a case gives 0.
     */
    public static int getThemeCardCount(EnumCardsTheme theme) {
        EnumCardsLevel level = Settings.getInstance().getCardsLevel();
        EnumCardsColor color = Settings.getInstance().getCardsColor();

        int count = 0;

        switch (theme) {
            case GARDEN:
                if (color == EnumCardsColor.COLOR) {
                    count = CardResourcesGardenColor.getCardsCount(level);
                } else {
                    count = CardResourcesGardenBW.getCardsCount(level);
                }
                break;
            case WOOD:
                if (color == EnumCardsColor.COLOR) {
                    count = CardResourcesWoodColor.getCardsCount(level);
                } else {
                    count = CardResourcesWoodBW.getCardsCount(level);
                }
                break;
            case SCIENCE:
                if (color == EnumCardsColor.COLOR) {
                    count = CardResourcesScienceColor.getCardsCount(level);
                } else {
                    count = CardResourcesScienceBW.getCardsCount(level);
                }
                break;
            case OCEAN:
                if (color == EnumCardsColor.COLOR) {
                    count = CardResourcesOceanColor.getCardsCount(level);
                } else {
                    count = CardResourcesOceanBW.getCardsCount(level);
                }
                break;
            case AFRICA:
                if (color == EnumCardsColor.COLOR) {
                    count = CardResourcesAfricaColor.getCardsCount(level);
                } else {
                    count = CardResourcesAfricaBW.getCardsCount(level);
                }
                break;
            case FRACTAL:
                if (color == EnumCardsColor.COLOR) {
                    count = CardResourcesFractalColor.getCardsCount(level);
                } else {
                    count = CardResourcesFractalBW.getCardsCount(level);
                }
                break;
            default:
                break;
        }

        return count;
    }

    /**
     * Collects each theme whose isCardTheme check passes. With none enabled the list stays empty
     * and createCardsList yields an empty deck.
     */
    private void setupThemesList() {
        if (mSelectedThemes != null) {
            mSelectedThemes.clear();

            for (EnumCardsTheme theme : EnumCardsTheme.values()) {
                if (Settings.getInstance().isCardTheme(theme)) {
                    mSelectedThemes.add(theme);
                }
            }
        }
    }

}
