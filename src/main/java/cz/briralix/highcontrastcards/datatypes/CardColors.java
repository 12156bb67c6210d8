/*
 * Mutable bundle of four color slots for a card, read either through the public fields or by slot
 * with getColor.
 */
package cz.briralix.highcontrastcards.datatypes;

public class CardColors {

	public EnumCardColor primary;
	public EnumCardColor secondary;
	public EnumCardColor terciary;
	public EnumCardColor background;
	
	
	public CardColors(EnumCardColor primary, EnumCardColor secondary, EnumCardColor terciary, EnumCardColor background){
		
		this.primary = primary;
		this.secondary = secondary;
		this.terciary = terciary;
		this.background = background;
	}
	
	public EnumCardColor getColor(EnumSelectedCardColor color){
		switch (color){
		case PRIMARY: return primary;
		case SECONDARY: return secondary;
		case TERCIARY: return terciary;
		case BACKGROUND: return background;
		}

		// Reached for NONE, which has no case, so it falls back to primary; a null slot throws at
		// the switch instead.
		return primary;
	}

}
