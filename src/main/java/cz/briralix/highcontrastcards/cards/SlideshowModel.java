/*
 * Holds one global slideshow: startNewSlideshow builds a shuffled card order from CardResources,
 * repeated as many times as Settings asks, then callers walk it with isNextCard, getCardResourceID
 * and setNextCard. mCardIndex is the shared cursor, and -1 means there is no current card.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.settings.Settings;

import java.util.ArrayList;
import java.util.List;

// singleton

public class SlideshowModel {
    private static SlideshowModel ourInstance = new SlideshowModel();

    public static SlideshowModel getInstance() {
        return ourInstance;
    }

    private int mCardIndex = -1;
    private int mSlideshowRound = 0;
    private List<Integer> mSelectedCards;
    private CardResources mCardResources;
    public SlideshowModel() {
        mSelectedCards = new ArrayList<>();
        mCardResources = new CardResources();
    }

    public void startNewSlideshow(){
        int slideshowRepeat = Settings.getInstance().getSlideshowRepeatCount();
        mCardIndex = -1;
        mSlideshowRound = 0;

        mCardResources.createCardsList();
        mSelectedCards.clear();

        // A repeat setting of 0 or a negative number still yields one pass, so the list ends up
        // empty only if CardResources returns no cards.
        int repeatCount = Math.max(slideshowRepeat, 1);

        for (int i = 0; i<repeatCount; i++){
            mSelectedCards.addAll(mCardResources.getRandomizedSlideshowCards());
        }

        // check if any repeating card near each other, if then switch places with the next card
        if (mSelectedCards.size()>1) {
            for (int i = 1; i<mSelectedCards.size(); i++){
                // Only adjacent duplicates are handled, by swapping the second copy one place
                // forward; for example [3,3,5] becomes [3,5,3]. A duplicate in the last pair is
                // left as is, since there is no i+1 to swap with.
                if (mSelectedCards.get(i).equals(mSelectedCards.get(i-1)) && i<mSelectedCards.size()-1){
                    Integer tempV = mSelectedCards.get(i);
                    mSelectedCards.set(i, mSelectedCards.get(i+1));
                    mSelectedCards.set(i+1, tempV);
                }
            }
        }

        resetCardIterator();
    }

    public void setNextCard(){
            mCardIndex++;
    }

    public void resetCardIterator(){
        if (mSelectedCards.size()>0) {
            mCardIndex = 0;
        } else {
            mCardIndex = -1;
        }

    }

    public boolean isNextCard() {
        // True while the cursor points inside the list; once setNextCard moves past the end, it
        // turns false.
        if (mCardIndex < 0 || mCardIndex >= mSelectedCards.size()){
            return false;
        } else {
            return true;
        }
    }

    public int getCardResourceID() {
        // Returns -1 instead of throwing when there is no current card.
        if (mSelectedCards != null && mCardIndex>= 0 && mCardIndex < mSelectedCards.size()){
            return mSelectedCards.get(mCardIndex);
        } else {
            return -1;
        }

    }
}
