/*
 * Pulls the 8-bit red, green and blue channels out of a packed color int by masking and shifting,
 * so the top byte never affects the result.
 */
package cz.briralix.highcontrastcards.utils;

public class ImageUtils {

    public static int getRedComponent(int color) {
        return (color & 0x00ff0000) >> 16;
    }

    public static int getGreenComponent(int color) {
        return (color & 0x0000ff00) >> 8;
    }

    public static int getBlueComponent(int color) {
        return (color & 0x000000ff);
    }
}
