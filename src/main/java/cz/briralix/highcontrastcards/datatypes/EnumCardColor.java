/*
 * Names the card palette and converts each name to an ARGB int through the static getColor. Most
 * hues come as a base, LIGHT and DARK triple. Every mapped value has alpha 0xff, so all colors are
 * fully opaque.
 */
package cz.briralix.highcontrastcards.datatypes;

public enum EnumCardColor {
    NONE,
    BLACK, BLACK_LIGHT,
    WHITE, WHITE_DARK,
    GREY, GREY_LIGHT, GREY_DARK,
    RED, RED_LIGHT, RED_DARK,
    PINK, PINK_LIGHT, PINK_DARK,
    VIOLET, VIOLET_LIGHT, VIOLET_DARK,
    BLUE, BLUE_LIGHT, BLUE_DARK,
    SKY, SKY_LIGHT, SKY_DARK,
    AZURE, AZURE_LIGHT, AZURE_DARK,
    GREEN, GREEN_LIGHT, GREEN_DARK,
    PEA, PEA_LIGHT, PEA_DARK,
    OLIVE, OLIVE_LIGHT, OLIVE_DARK,
    YELLOW, YELLOW_LIGHT, YELLOW_DARK,
    ORANGE, ORANGE_LIGHT, ORANGE_DARK,
    BROWN, BROWN_LIGHT, BROWN_DARK,
    /**
     * END_OF_SINGLE has no case in getColor and so resolves to white through the fallback return.
     */
    END_OF_SINGLE;

    // ARGB value of the color
    public static int getColor(EnumCardColor color){

        // Each value is laid out as 0xAARRGGBB; for example RED 0xfffb544a splits into alpha 255,
        // red 251, green 84 and blue 74. A null color throws NullPointerException at this switch.
        switch (color){
            case BLACK: return 0xff000000;
            case BLACK_LIGHT: return 0xff101010;
            case WHITE_DARK: return 0xffefefef;

            case GREY: return 0xff7f7f7f;
            case GREY_LIGHT: return 0xff9f9f9f;
            case GREY_DARK: return 0xff5f5f5f;

            case RED: return 0xfffb544a;
            case RED_LIGHT: return 0xffff8d7a;
            case RED_DARK: return 0xffba001c;

            case PINK: return 0xfff53dea;
            case PINK_LIGHT: return 0xffff80ff;
            case PINK_DARK: return 0xffb600b0;

            case VIOLET: return 0xff9f7ce3;
            case VIOLET_LIGHT: return 0xffd1acff;
            case VIOLET_DARK: return 0xff674aaa;

            case BLUE: return 0xff4e77ff;
            case BLUE_LIGHT: return 0xff45beff;
            case BLUE_DARK: return 0xff002aff;

            case SKY: return 0xff0099f5;
            case SKY_LIGHT: return 0xff60cfff;
            case SKY_DARK: return 0xff0062b7;

            case AZURE: return 0xff00a6a4;
            case AZURE_LIGHT: return 0xff5ddcda;
            case AZURE_DARK: return 0xff007776;


            case GREEN: return 0xff45a547;
            case GREEN_LIGHT: return 0xff84e380;
            case GREEN_DARK: return 0xff007115;

            case PEA: return 0xff64a138;
            case PEA_LIGHT: return 0xffb1ee81;
            case PEA_DARK: return 0xff327100;

            case OLIVE: return 0xff92983e;
            case OLIVE_LIGHT: return 0xffcce27c;
            case OLIVE_DARK: return 0xff506700;

            case YELLOW: return 0xffe8df4b;
            case YELLOW_LIGHT: return 0xffffff5f;
            case YELLOW_DARK: return 0xffe1d400;

            case ORANGE: return 0xfff17700;
            case ORANGE_LIGHT: return 0xffffdc6b;
            case ORANGE_DARK: return 0xffc55300;

            case BROWN: return 0xffba8d46;
            case BROWN_LIGHT: return 0xffeebd74;
            case BROWN_DARK: return 0xff704b00;

            case WHITE: return 0xffffffff;
            case NONE : return 0xffffffff;

        }
        // Catch-all for constants without a case, which is only END_OF_SINGLE, giving the same
        // opaque white as WHITE and NONE.
        return 0xffffffff;
    }
}
