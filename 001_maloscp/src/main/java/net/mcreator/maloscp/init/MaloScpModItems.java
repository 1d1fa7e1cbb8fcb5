/*
 * Registers one item, a malo spawn egg that is given the MALO RegistryObject rather than its
 * value; RegistrationTest uses it on block 2 63 2 and finds a malo at 2.50 64.00 2.50.
 */
package net.mcreator.maloscp.init;

import net.mcreator.maloscp.MaloScpMod;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MaloScpModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MaloScpMod.MODID);
	public static final RegistryObject<Item> MALO_SPAWN_EGG = REGISTRY.register("malo_spawn_egg", () -> new ForgeSpawnEggItem(MaloScpModEntities.MALO, 0x23242a, 0xd3d0bc, new Item.Properties()));
}
