package cz.briralix.highcontrastcards.utils;

import android.graphics.Color;

import cz.briralix.highcontrastcards.datatypes.HSV;

/**
 * Class for converting between RGB and HSV colorspace.
 * 
 * It is safe for repeated use (helps to prevent heap spamming)
 */
public class ColorSpaceHSV {

    // RGB members
    private int mRed, mGreen, mBlue;

    // HSV members
    private int mHue;
    /**
     * Saturation is a fraction in 0..1, hue is whole degrees 0..359 and value uses the 0..255
     * channel scale.
     */
    private float mSaturation;
    private int mValue;

    /**
     * Every method reads and writes these same fields, so each call replaces the colour left by
     * the previous one and one instance must not be used from several threads at once.
     */
    public ColorSpaceHSV() {

    }

    /**
     * These functions will simply set the RGB components for internal
     * calculations
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @param red
     * @param green
     * @param blue
     */
    public void setRGB(int red, int green, int blue) {
        mRed = red;
        mGreen = green;
        mBlue = blue;

        // convert to HSV
        internalRGBtoHSV();
    }

    public void setRGB(int rgb) {
        // The alpha byte is masked off; only the low 24 bits are read.
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();
    }

    /**
     * Will return current HSV converted back to RGB.
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @return current RGB color int
     */
    public int getRGBfromHSV() {
        // convert to RGB
        internalHSVtoRGB();

        // Color.rgb sets alpha to 0xFF, so any input alpha is lost.
        return Color.rgb(mRed, mGreen, mBlue);
    }

    public void convertToRGB() {
        internalHSVtoRGB();
    }

    public void convertToHSV() {
        internalRGBtoHSV();
    }

    /**
     * These functions can be used whenever. Color space HSV is used for
     * calculations.
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @return current RGB values
     */
    public int getRed() {
        return mRed;
    }

    public int getGreen() {
        return mGreen;
    }

    public int getBlue() {
        return mBlue;
    }

    public int getHue() {
        // This single wrap covers a hue copied unchecked from an HSV object, but only when it is
        // within one turn of 0..359.
        int hue = mHue;
        if (hue < 0)
            return hue + 360;
        else if (hue >= 360)
            return hue - 360;
        else
            return hue;
    }

    public float getSaturation() {
        return mSaturation;
    }

    /**
     * Only HSV changes here; the RGB getters return the old channels until convertToRGB or
     * getRGBfromHSV runs.
     */
    public void setValue(int value) {
        mValue = value > 255 ? 255 : value;
        mValue = value < 0 ? 0 : mValue;
    }

    public int getValue() {
        return mValue;
    }

    // --------------------------------------------------------------------------------------------
    // Full RGB functions
    // --------------------------------------------------------------------------------------------
    /**
     * Just returns the HSV value of given color
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @param rgb
     *            to convert
     * @return the HSV type
     */
    public HSV RGBtoHSV(int rgb) {
        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        // return value
        return new HSV(mHue, mSaturation, mValue);
    }

    /**
     * Just returns the HSV value of given color
     * 
     * This version is oriented on speed
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @param rgb
     *            int to convert
     * @param hsv
     *            receives the result
     */
    public void RGBtoHSV(int rgb, HSV hsv) {
        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        // return value
        hsv.setHSV(mHue, mSaturation, mValue);
    }

    /**
     * Just returns the HSV value of given color
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @param r
     * @param g
     * @param b
     * @return the HSV type
     */
    public HSV RGBtoHSV(int r, int g, int b) {
        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        // return value
        return new HSV(mHue, mSaturation, mValue);
    }

    /**
     * Just returns the RGB value of given color
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @param hsv
     *            to convert
     * @return the RGB color int
     */
    public int HSVtoRGB(HSV hsv) {
        // just assign to inner variables
        mHue = hsv.getHue();
        mSaturation = hsv.getSaturation();
        mValue = hsv.getValue();

        // convert
        internalHSVtoRGB();

        // return value
        return Color.rgb(mRed, mGreen, mBlue);
    }

    /**
     * Overwrites the stored colour as a side effect.
     */
    public int getValue(int rgb) {
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        internalRGBtoHSV();

        return mValue;
    }

    public void setSaturation(float saturation) {
        mSaturation = saturation;

        // check bounds
        mSaturation = saturation > 1f ? 1f : mSaturation;
        mSaturation = saturation < 0f ? 0f : mSaturation;
    }

    /**
     * Saturation is scaled, then clamped, so an amount above 1 stops at full saturation and a
     * negative amount gives grey.
     */
    public int multiplySaturationRGB(int rgb, float amount) {
        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        // modify S
        mSaturation = mSaturation * amount;

        // check bounds
        mSaturation = mSaturation > 1f ? 1f : mSaturation;
        mSaturation = mSaturation < 0f ? 0f : mSaturation;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    public int multiplySaturationRGB(int r, int g, int b, float amount) {
        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        // modify S
        mSaturation = mSaturation * amount;

        // check bounds
        mSaturation = mSaturation > 1f ? 1f : mSaturation;
        mSaturation = mSaturation < 0f ? 0f : mSaturation;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    /**
     * Like the setters, this leaves RGB stale until a conversion.
     */
    public void multiplySaturationRGB(float amount) {
        // modify S
        mSaturation = mSaturation * amount;

        // check bounds
        mSaturation = mSaturation > 1f ? 1f : mSaturation;
        mSaturation = mSaturation < 0f ? 0f : mSaturation;
    }

    public void addSaturationRGB(float amount) {
        // modify S
        mSaturation = mSaturation + amount;

        // check bounds
        mSaturation = mSaturation > 1f ? 1f : mSaturation;
        mSaturation = mSaturation < 0f ? 0f : mSaturation;
    }

    /**
     * Only one wrap is applied, so the input must lie in -360..719 to land in 0..359.
     */
    public void setHue(int hue) {
        mHue = hue;

        // set bounds
        if (mHue >= 360)
            mHue -= 360;
        if (mHue < 0)
            mHue += 360;
    }

    public void addHueRGB(int amount) {
        // Same single wrap: amount must keep the sum within one turn of the range.
        mHue += amount;

        // set bounds
        if (mHue >= 360)
            mHue -= 360;
        if (mHue < 0)
            mHue += 360;
    }

    public int addHueRGB(int rgb, int amount) {
        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        mHue += amount;

        // set bounds
        if (mHue >= 360)
            mHue -= 360;
        if (mHue < 0)
            mHue += 360;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    public int addHueRGB(int r, int g, int b, int amount) {
        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        mHue += amount;

        // set bounds
        if (mHue >= 360)
            mHue -= 360;
        if (mHue < 0)
            mHue += 360;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    /**
     * The product is truncated: value 200 times 1.25 gives 250, and 255 times 0.999 gives 254.
     */
    public void multiplyValue(float amount) {
        // modify V
        mValue = (int) (mValue * amount);

        // check bounds
        mValue = mValue > 255 ? 255 : mValue;
        mValue = mValue < 0 ? 0 : mValue;
    }

    public void addValue(int amount) {
        // modify V
        mValue = mValue + amount;

        // check bounds
        mValue = mValue > 255 ? 255 : mValue;
        mValue = mValue < 0 ? 0 : mValue;
    }

    /**
     * A grey or black input has saturation 0, so the result stays grey.
     */
    public int addValueRGB(int rgb, int amount) {

        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        // modify V
        mValue = mValue + amount;

        // check bounds
        mValue = mValue > 255 ? 255 : mValue;
        mValue = mValue < 0 ? 0 : mValue;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    public int addValueRGB(int r, int g, int b, int amount) {

        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        // modify V
        mValue = mValue + amount;

        // check bounds
        mValue = mValue > 255 ? 255 : mValue;
        mValue = mValue < 0 ? 0 : mValue;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    /**
     * step must be positive; zero throws ArithmeticException.
     */
    public int normalizeValueRGB(int rgb, int step) {

        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        // modify V: snap to the middle of its step
        mValue = (mValue / step) * step + step / 2;

        // check bounds
        mValue = mValue > 255 ? 255 : mValue;
        // The snap above floors value to a multiple of step and adds half a step: with step 32,
        // value 100 becomes 112. With step 200, value 230 becomes 300, hence the clamp.
        mValue = mValue < 0 ? 0 : mValue;

        // convert to RGB
        internalHSVtoRGB();

        return Color.rgb(mRed, mGreen, mBlue);
    }

    /**
     * 
     * @param rgb
     * @param hue1
     *            &gt;= hue1 &lt;= hue2
     * @param hue2
     * @return
     */
    @SuppressWarnings("unused")
    public boolean isInHueRGB(int rgb, int hue1, int hue2) {
        // split rgb into components
        mRed = (rgb & 0x00ff0000) >> 16;
        mGreen = (rgb & 0x0000ff00) >> 8;
        mBlue = rgb & 0x000000ff;

        // convert to HSV
        internalRGBtoHSV();

        // hue1 < hue2 is a plain inclusive range; otherwise it wraps through 0, so 330 and 30
        // accept 330..359 and 0..30. Equal bounds take the wrapped branch and accept every hue.
        if (hue1 < hue2) {
            if (mHue >= hue1 && mHue <= hue2)
                return true;
        } else {
            if (mHue >= hue1 || mHue <= hue2)
                return true;
        }

        return false;
    }

    @SuppressWarnings("unused")
    public boolean isInHueRGB(int r, int g, int b, int hue1, int hue2) {
        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        if (hue1 < hue2) {
            if (mHue >= hue1 && mHue <= hue2)
                return true;
        } else {
            if (mHue >= hue1 || mHue <= hue2)
                return true;
        }

        return false;
    }

    /**
     * Checks whether given color is in HSV fuzzy range. Full color range; 
     * no check to saturation/value.
     * --------------------------------------------------------------------------------------------
     * ///
     * 
     * @param r
     * @param g
     * @param b
     * @param hue1
     * @param hue2
     * @param hue3
     * @param hue4
     * @return
     * 
     *         Will return from 0.0f (not in color range) to 1.0f max in range
     */
    public float isInHueRGB(int r, int g, int b,
            int hue1, int hue2, int hue3, int hue4) {
      
        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        // Converts first so the four-bound check sees this colour's hue.
        return isInHueRGB(hue1, hue2, hue3, hue4);
    }

    /**
     * Same fuzzy range check for the current hue.
     * 
     * @return from 0.0f (not in color range) to 1.0f max in range
     */
    public float isInHueRGB(int hue1, int hue2, int hue3, int hue4) {
        
        // outside the outer range hue1..hue4
        if(hue1 < hue4) {
            // hue1..hue4 is the outer band and hue2..hue3 the full-strength core; each pair wraps
            // through 0 when its first bound is larger. With 0, 20, 40, 60: hue 10 gives 0.5, hue
            // 30 gives 1, hue 50 gives 0.5 and hue 70 gives 0.
            if(mHue < hue1 || mHue > hue4) return 0.0f;
        } else {
            if(mHue > hue4 && mHue < hue1) return 0.0f;
        }
        
        // middle range 1.0f or less
        if(hue2 < hue3) {
            if(mHue >= hue2 && mHue <= hue3) return 1.0f;
        } else {
            if(mHue >= hue2 || mHue <= hue3) return 1.0f;
        }
        
        // now calculate between range 1 or 2        
        if(hue1 < hue2) {
            // Rising edge; the wrapped form adds 360 to the span, so for 340..10 hue 350 gives
            // 10/30.
            if(mHue >= hue1 && mHue <= hue2) return (float)(mHue - hue1) / (float)(hue2 - hue1);
        } else {
            if(mHue >= hue1) return (float)(mHue - hue1) / (float)(hue2 - hue1 + 360);
            else if(mHue <= hue2) return (float)(mHue - hue1 + 360) / (float)(hue2 - hue1 + 360);
        }
        
        // range 2 or 3
        if(hue3 < hue4) {
            // Falling edge mirrors the rising one and reaches 0 at hue4.
            if(mHue >= hue3 && mHue <= hue4) return 1.0f -(float)(mHue - hue3) / (float)(hue4 - hue3);
        } else {
            if(mHue >= hue3) return 1.0f - (float)(mHue - hue3) / (float)(hue4 + 360 - hue3);
            else if(mHue <= hue4) return 1.0f - (float)(mHue - hue3 + 360) / (float)(hue4 + 360 - hue3);
        }
        
        return 0.0f;
    }

    /**
     * 
     * @param r
     * @param g
     * @param b
     * @param hue1
     *            &lt; hue2 ; &gt;= hue1 &lt;= hue2
     * @param hue2
     *            &gt; hue1 ; &lt;= hue1 &gt;= hue2
     * @return
     */
    @SuppressWarnings("unused")
    // can be safely used outside calculated values
    public int reduceHueRGB(int r, int g, int b, int hue1, int hue2) {
        // set rgb components
        mRed = r;
        mGreen = g;
        mBlue = b;

        // convert to HSV
        internalRGBtoHSV();

        // A hue already in range keeps its hue; one outside moves to the nearer bound measured
        // round the circle. Saturation is forced to 1 either way.
        if (hue1 < hue2) {
            // if in range already
            if (mHue >= hue1 && mHue <= hue2) {
                // set saturation to 1
                mSaturation = 1.0f;
                // and return
                internalHSVtoRGB();
                return Color.rgb(mRed, mGreen, mBlue);
            } else if (mHue < hue1) {
                // if between 180&gt; and hue1
                if (Math.abs(mHue - hue1) < Math.abs(mHue - (hue2 - 360))) {
                    mHue = hue1;
                } else {
                    mHue = hue2;
                }
            } else {
                // if between 180&lt; and hue2
                if (Math.abs((mHue) - (hue1 + 360)) < Math.abs(mHue - hue2)) {
                    mHue = hue1;
                } else {
                    mHue = hue2;
                }
            }

            mHue = Math.max(mHue, hue1);
            mHue = Math.min(mHue, hue2);

        } else {
            // if in range already
            if (mHue >= hue1 || mHue <= hue2) {
                // set saturation to 1
                mSaturation = 1.0f;
                // and return
                internalHSVtoRGB();
                return Color.rgb(mRed, mGreen, mBlue);
            } else {
                // The excluded gap hue2..hue1 does not cross 0, so plain distances pick the nearer
                // bound.
                if (Math.abs(mHue - hue2) < Math.abs(mHue - hue1)) {
                    mHue = hue2;
                } else {
                    mHue = hue1;
                }
            }
        }

        // set saturation to 1
        mSaturation = 1.0f;

        // and return
        internalHSVtoRGB();
        return Color.rgb(mRed, mGreen, mBlue);
    }

    /**
     * 
     * @param hue1
     *            &lt; hue2 ; &gt;= hue1 &lt;= hue2
     * @param hue2
     *            &gt; hue1 ; &lt;= hue1 &gt;= hue2
     */
    @SuppressWarnings("unused")
    // can be safely used outside calculated values
    public void reduceHueRGB(int hue1, int hue2) {

        // As in the overload above, a hue already in range keeps its hue, but saturation is left
        // as is and no RGB conversion runs; call convertToRGB afterwards.
        if (hue1 < hue2) {
            // if in range already
            if (mHue >= hue1 && mHue <= hue2) {
                return;
            }
            if (mHue < hue1) {
                // if between 180&gt; and hue1
                if (Math.abs(mHue - hue1) < Math.abs(mHue - (hue2 - 360))) {
                    mHue = hue1;
                } else {
                    mHue = hue2;
                }
            } else {
                // if between 180&lt; and hue2
                if (Math.abs((mHue) - (hue1 + 360)) < Math.abs(mHue - hue2)) {
                    mHue = hue1;
                } else {
                    mHue = hue2;
                }
            }

            mHue = Math.max(mHue, hue1);
            mHue = Math.min(mHue, hue2);

        } else {
            // if in range already
            if (mHue >= hue1 || mHue <= hue2) {
                return;
            }
            if (Math.abs(mHue - hue2) < Math.abs(mHue - hue1)) {
                mHue = hue2;
            } else {
                mHue = hue1;
            }
        }

    }

    // private helpers
    private void internalRGBtoHSV() {
        // Floats keep diff / max and the hue ratios from being integer divisions.
        float max, min, diff;

        min = Math.min(Math.min(mRed, mGreen), mBlue);
        max = Math.max(Math.max(mRed, mGreen), mBlue);
        diff = max - min;

        mValue = (int) max;

        // Black has no hue or saturation, so all three are zeroed and the hue step is skipped.
        if (max != 0.0f) {
            mSaturation = diff / max;
        } else {
            mSaturation = 0.0f;
            mHue = 0;
            mValue = 0;
            return;
        }

        float hue = 0f;
        // Grey (diff 0) keeps hue 0. Offsets 0, 2 and 4 place red, green and blue maxima at 0, 120
        // and 240 degrees.
        if (diff != 0) {
            if (mRed == max)
                hue = (mGreen - mBlue) / diff;
            else if (mGreen == max)
                hue = 2f + (mBlue - mRed) / diff;
            else
                hue = 4f + (mRed - mGreen) / diff;
        }

        // For 255, 128, 0: 128/255 is about 0.502, times 60 gives 30.1, stored as hue 30 with
        // saturation 1 and value 255.
        hue *= 60f;
        // The cast truncates toward zero before the wrap, so -20.4 becomes -20 and then 340.
        hue = (int) hue;
        if (hue < 0) {
            hue += 360;
        }
        mHue = (int) hue;
    }

    /**
     * Channels are clamped to 0..255 at the end because HSVtoRGB copies hue, saturation and value
     * from an HSV object unchecked.
     */
    public void internalHSVtoRGB() {

        // Zero saturation is grey: every channel equals value and hue is ignored.
        if (mSaturation == 0f) {
            mRed = mGreen = mBlue = mValue;
        } else {
            // For hue 90, saturation 1, value 200: hh 1.5, i 1, ff 0.5, p 0, q 100, t 100, giving
            // 100, 200, 0.
            float hh = mHue / 60f;
            int i = (int) hh;
            float ff = hh - i;
            int p = (int) (mValue * (1f - mSaturation));
            int q = (int) (mValue * (1f - mSaturation * ff));
            int t = (int) (mValue * (1f - mSaturation * (1f - ff)));

            // Hues 0..359 give sectors 0..5; sector 5 and any hue outside that range, negative
            // ones included, fall to default.
            switch (i) {
            case 0:
                mRed = mValue;
                mGreen = t;
                mBlue = p;
                break;

            case 1:
                mRed = q;
                mGreen = mValue;
                mBlue = p;
                break;

            case 2:
                mRed = p;
                mGreen = mValue;
                mBlue = t;
                break;

            case 3:
                mRed = p;
                mGreen = q;
                mBlue = mValue;
                break;

            case 4:
                mRed = t;
                mGreen = p;
                mBlue = mValue;
                break;

            default:
                mRed = mValue;
                mGreen = p;
                mBlue = q;
                break;
            }
        }

        // clamp
        mRed = Math.min(mRed, 255);
        mGreen = Math.min(mGreen, 255);
        mBlue = Math.min(mBlue, 255);

        mRed = Math.max(mRed, 0);
        mGreen = Math.max(mGreen, 0);
        mBlue = Math.max(mBlue, 0);
    }

}
