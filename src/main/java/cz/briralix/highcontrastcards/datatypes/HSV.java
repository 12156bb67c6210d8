/*
 * Mutable holder for one hue, saturation and value triple, with hue and value as ints and
 * saturation as a float. Nothing is validated or clamped, so each range is whatever callers pass
 * in. The no-argument constructor starts all three at zero.
 */
package cz.briralix.highcontrastcards.datatypes;

public class HSV {
    private int mHue;
    private float mSaturation;
    private int mValue;

    public HSV(int hue, float saturation, int value){
        mHue = hue;
        mSaturation = saturation;
        mValue = value;
    }

    public HSV(){
        mHue = 0;
        mSaturation = 0f;
        mValue = 0;
    }

    /**
     * Overwrites all three components in one call, the same way the full constructor does.
     */
    public void setHSV(int hue, float saturation, int value){
        mHue = hue;
        mSaturation = saturation;
        mValue = value;
    }

    public int getHue() {
        return mHue;
    }

    public void setHue(int mHue) {
        this.mHue = mHue;
    }

    public float getSaturation() {
        return mSaturation;
    }

    public void setSaturation(float mSaturation) {
        this.mSaturation = mSaturation;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int mValue) {
        this.mValue = mValue;
    }
}
