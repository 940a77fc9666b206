// Stand-in for JEI's ISubtypeRegistration: takes the items whose NBT splits them into subtypes.
package mezz.jei.api.registration;

import net.minecraft.world.item.Item;

public interface ISubtypeRegistration {
    void useNbtForSubtypes(Item... items);
}
