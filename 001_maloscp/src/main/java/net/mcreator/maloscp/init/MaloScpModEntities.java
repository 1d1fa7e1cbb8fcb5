/*
 * Registers three creature entity types, malo, invisable and morevissible, each built the same way
 * from its class constructor with 0.6 and 1.8 passed to m_20699_. On the mod bus,
 * registerAttributes gives each type its base attribute set, which MaloScpModAttributes then
 * extends with SIT, and init queues each entity class's static init after common setup.
 */
package net.mcreator.maloscp.init;

import net.mcreator.maloscp.MaloScpMod;
import net.mcreator.maloscp.entity.InvisableEntity;
import net.mcreator.maloscp.entity.MaloEntity;
import net.mcreator.maloscp.entity.MorevissibleEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MaloScpModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MaloScpMod.MODID);
	public static final RegistryObject<EntityType<MaloEntity>> MALO = register("malo",
			EntityType.Builder.<MaloEntity>m_20704_(MaloEntity::new, MobCategory.CREATURE).setCustomClientFactory(MaloEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<InvisableEntity>> INVISABLE = register("invisable",
			EntityType.Builder.<InvisableEntity>m_20704_(InvisableEntity::new, MobCategory.CREATURE).setCustomClientFactory(InvisableEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MorevissibleEntity>> MOREVISSIBLE = register("morevissible",
			EntityType.Builder.<MorevissibleEntity>m_20704_(MorevissibleEntity::new, MobCategory.CREATURE).setCustomClientFactory(MorevissibleEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Wraps the builder in a supplier, so m_20712_ runs with the registry name only when the
	 * register fires rather than at class load; the cast narrows the result to EntityType<T>.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the three init calls on the main thread after the parallel setup stage,
		// one after another rather than alongside other mods' setup.
		event.enqueueWork(() -> {
			MaloEntity.init();
			InvisableEntity.init();
			MorevissibleEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// RegistrationTest reads the result: 120, 0.38 and 64 for all three types, plus 20, 10 and
		// 0.1 that only malo has.
		event.put(MALO.get(), MaloEntity.createAttributes().m_22265_());
		event.put(INVISABLE.get(), InvisableEntity.createAttributes().m_22265_());
		event.put(MOREVISSIBLE.get(), MorevissibleEntity.createAttributes().m_22265_());
	}
}
