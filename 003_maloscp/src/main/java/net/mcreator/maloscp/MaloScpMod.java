/*
 * Registers the mod's content with Forge: four entity types sharing one entity class, an
 * attribute, a phone item, spawn eggs, a sound, a creative tab and a phone menu. The static
 * registry handles are created when the class loads, and the constructor adds three more eggs
 * before attaching every deferred register to the mod event bus. Two bus listeners then supply
 * entity attributes and put one egg into the vanilla spawn-egg tab.
 */
package net.mcreator.maloscp;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(MaloScpMod.ID)
public final class MaloScpMod {

    public static final String ID = "malo_scp";

    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, ID);
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ID);
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ID);
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ID);

    static final RegistryObject<EntityType<MaloEntity>> MALO = entity("malo");
    static final RegistryObject<EntityType<MaloEntity>> INVISIBLE = entity("invisable");
    static final RegistryObject<EntityType<MaloEntity>> MORE_VISIBLE = entity("morevissible");
    static final RegistryObject<EntityType<MaloEntity>> WATCHER = entity("justlookingmalo");

    /**
     * Ranged from 0 to 1 with default 0; syncable so clients receive its value.
     */
    static final RegistryObject<Attribute> SIT = ATTRIBUTES.register("sit", () ->
            new RangedAttribute("attribute.malo_scp.sit", 0, 0, 1).setSyncable(true));
    static final RegistryObject<Item> PHONE = ITEMS.register("phone", MaloPhone::new);
    /**
     * Only this egg's handle is kept, so it is the only egg listed in the mod tab and the
     * spawn-egg tab.
     */
    private static final RegistryObject<Item> MALO_EGG = egg("malo_spawn_egg", MALO);

    static final RegistryObject<SoundEvent> PLAYLIST = SOUNDS.register("pleasefix", () ->
            SoundEvent.createVariableRangeEvent(id("pleasefix")));

    private static final RegistryObject<CreativeModeTab> MALOMOD = TABS.register("malomod", () -> CreativeModeTab.builder()
            .title(Component.translatable("item_group.malo_scp.malomod"))
            .icon(() -> new ItemStack(PHONE.get()))
            .displayItems((parameters, output) -> {
                output.accept(MALO_EGG.get());
                output.accept(PHONE.get());
            })
            .build());

    /**
     * The client-side factory ignores the extra network buffer and builds the menu from the
     * container id and inventory alone.
     */
    static final RegistryObject<MenuType<MaloPhone.Menu>> PHONE_MENU = MENUS.register(
            "phonescreen",
            () -> IForgeMenuType.create((containerId, inventory, buf) -> new MaloPhone.Menu(containerId, inventory)));

    public MaloScpMod(FMLJavaModLoadingContext context) {
        // These eggs are added before the registers are attached to the bus below, so they are
        // included when registration runs; their handles are not stored.
        egg("invisable_spawn_egg", INVISIBLE);
        egg("morevissible_spawn_egg", MORE_VISIBLE);
        egg("justlookingmalo_spawn_egg", WATCHER);

        final IEventBus bus = context.getModEventBus();
        ATTRIBUTES.register(bus);
        ENTITIES.register(bus);
        ITEMS.register(bus);
        MENUS.register(bus);
        TABS.register(bus);
        SOUNDS.register(bus);

        bus.addListener(this::attributes);
        bus.addListener(this::buildCreativeTab);
    }

    private void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Fires once per creative tab, so the key check limits the egg to the vanilla tab whose id
        // is minecraft:spawn_eggs.
        if (event.getTabKey().location().equals(ResourceLocation.withDefaultNamespace("spawn_eggs"))) {
            event.accept(MALO_EGG.get());
        }
    }

    /**
     * Every registered type must get an attribute map here; each put builds a fresh map from the
     * same builder method.
     */
    private void attributes(EntityAttributeCreationEvent event) {
        event.put(MALO.get(), MaloEntity.attributes().build());
        event.put(INVISIBLE.get(), MaloEntity.attributes().build());
        event.put(MORE_VISIBLE.get(), MaloEntity.attributes().build());
        event.put(WATCHER.get(), MaloEntity.attributes().build());
    }

    public static ResourceLocation id(String path) {
        // For example, id("pleasefix") gives malo_scp:pleasefix.
        return ResourceLocation.fromNamespaceAndPath(ID, path);
    }

    private static RegistryObject<EntityType<MaloEntity>> entity(String name) {
        // Each type is 0.6 wide and 1.8 tall, tracked within 8 chunks, and built with its full id
        // string, for example "malo_scp:malo".
        return ENTITIES.register(name, () -> EntityType.Builder.of(MaloEntity::new, MobCategory.CREATURE)
                .sized(0.6f, 1.8f)
                .clientTrackingRange(8)
                .build(id(name).toString()));
    }

    private static RegistryObject<Item> egg(String name, RegistryObject<EntityType<MaloEntity>> entityType) {
        // The two hex values are the egg's base and spot colours, identical for every egg made
        // here.
        return ITEMS.register(name, () -> new ForgeSpawnEggItem(entityType, 0x23242a, 0xd3d0bc, new Item.Properties()));
    }
}
