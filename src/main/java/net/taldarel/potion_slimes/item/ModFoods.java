/*
 * Declares an empty class with no members.
 */
package net.taldarel.potion_slimes.item;

public class ModFoods {
}
