/*
 * Listens for entities joining a level and, through reflection, gives creepers, skeletons and
 * endermen avoidance goals aimed at four mod entity classes, while also touching a "timer" entry
 * for InvisableEntity. The Forge handler and the public overload both forward to one private
 * execute, the handler with its event and the overload with null. That method first handles the
 * InvisableEntity case, then runs twenty-two near-identical try blocks in sequence. Each block
 * reads a goal container from a Mob field, builds four AvoidEntityGoal objects and passes them to
 * m_25352_ at priority 1. Every exception is swallowed, so a failing block stops at the failing
 * step and control moves on to the next block.
 */
package net.mcreator.maloscp.procedures;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import net.mcreator.maloscp.entity.InvisableEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoundstuffProcedure {
	/**
	 * Runs for every EntityJoinLevelEvent the bus posts, whatever kind of entity joined. All type
	 * filtering happens later inside execute, so entities that match nothing pass through each
	 * check and leave without changes.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// The event is passed only to fill the shared signature. execute never reads it, so
		// nothing here cancels the event or depends on its fields.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have an entity but no event. It reaches exactly the same logic
	 * as the event handler, goal blocks included. Calling it on a mob that already went through
	 * the join path builds another full set of goals and passes them to m_25352_ again.
	 */
	public static void execute(Entity entity) {
		// Passing null is accepted because the private method marks the parameter @Nullable and
		// never dereferences it.
		execute(null, entity);
	}

	/**
	 * Shared body for both entry points. The entity may be null: then the persistent-data step is
	 * skipped and Class.isInstance returns false in every block, so no state is changed even
	 * though the class lookups still run.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// The body runs only for InvisableEntity instances. Entities of any other class skip this
		// step but still go through all the goal blocks below, each of which does its own type
		// test.
		if ((entity != null) && (entity instanceof InvisableEntity)) {
			// Passes the key "timer" and the int 0 to m_128347_ on the tag returned by
			// getPersistentData. This happens on every join event for an InvisableEntity, before
			// any goal block runs.
			entity.getPersistentData().m_128347_("timer", 0);
		}
		// Creepers, skeletons and endermen get goals to flee from the Malo entities
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		// Inner try of the first block. Any reflection failure below lands in its empty catch and
		// ends the block: a missing field, an inaccessible member, a wrong constructor signature,
		// a mod class not found, or an invoke that throws. Goals already passed to m_25352_ before
		// the failure are not undone.
		try {
				// Unlike the later blocks, this first lookup has no fallback name. If "f_21345_"
				// is not declared on Mob, this block ends here and the later blocks try
				// "goalSelector" as a second choice. getDeclaredField searches only Mob itself,
				// not its superclasses or subclasses.
				Field goals = Mob.class.getDeclaredField("f_21345_");
					// Required because the field is not public to this class. Without
					// setAccessible, the get on the next step would throw IllegalAccessException
					// and the block would end silently.
					goals.setAccessible(true);
				// Reads the field from this particular entity. The type test has already ensured
				// the entity is a Creeper, Skeleton or EnderMan, all Mob subclasses, so the
				// receiver matches the field's declaring class.
				Object goalObject = goals.get(entity);
				// getConstructor must match these parameter types exactly, primitives included: a
				// PathfinderMob, a Class, a float and two doubles. Any mismatch throws
				// NoSuchMethodException and ends the block before any goal is built.
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 // The four target classes are loaded by name rather than referenced directly. If
				 // any of them cannot be found, ClassNotFoundException ends the block before any
				 // of the four goals is constructed.
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 // The arguments are boxed to Float and Double and unboxed by reflection to the
				 // float and double parameters. Writing 16.0 without the f would box to Double,
				 // which cannot narrow to float, so newInstance would throw
				 // IllegalArgumentException. The entity itself is the fleeing mob, and the Class
				 // argument is the type it avoids.
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				// The method is resolved on the runtime class of the field value with getMethod,
				// so only a public m_25352_ taking an int and a Goal is found. The Goal class
				// object is loaded by name so the lookup matches that exact declared parameter
				// type.
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					// All four calls pass the literal priority 1. If one invoke throws, for
					// example an InvocationTargetException wrapping an error from m_25352_, the
					// earlier calls in this block stay done and the later ones are skipped.
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		
		// Second of twenty-two blocks. It has the same type test and the same four goals, but its
		// field lookup falls back to "goalSelector" when "f_21345_" is absent. It runs however the
		// first block ended, so when the first block succeeded, another four goals are built and
		// handed over here.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				// Starts as null only so the variable is definitely assigned. One of the two
				// lookups below either sets it or throws, so the null value is never dereferenced
				// on the following steps.
				Field goals = null;
					// The nested try exists only to swap names. A NoSuchFieldException from the
					// first name is caught here and the second name is tried. Anything thrown by
					// the second lookup escapes to the block's outer inner catch and ends the
					// block.
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						// Tried only when the first name fails. If neither name is declared on
						// Mob, the exception from this line ends the block with no goals built.
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					// Applies to whichever Field object the two-step lookup returned, so the rest
					// of the block does not depend on which name matched.
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				// The constructor and the four classes are resolved again in every block. Nothing
				// is cached between blocks, so each block repeats all of its Class.forName and
				// getConstructor lookups.
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 // Four new goal objects are built per block. With all twenty-two blocks
				 // succeeding, 22 × 4 = 88 AvoidEntityGoal instances are built and passed to
				 // m_25352_ for a single join of one creeper, skeleton or enderman.
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				// If the runtime class of the field value has no public m_25352_(int, Goal), every
				// block fails at this step. Each block's four goals are already constructed by
				// then, but none is passed on.
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Third block, behaving exactly like the second. Its outer try mainly catches
		// ClassNotFoundException from the type test, while failures after the type test matches
		// are caught by the inner try.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Fourth block. Its result does not depend on how the third ended; only the entity's type
		// and the availability of the reflected members decide whether its four goals are added.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				// The field is read again here. No shown code assigns to it, so this block reaches
				// the same container object the earlier blocks used, and nothing here removes
				// goals added before.
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Fifth block. A failure caused by a missing class or member in an earlier block recurs
		// here at the same step, because every block performs identical lookups in the same order.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				// The lookups happen in the same order as in earlier blocks: field, constructor,
				// the four target classes, the four goals, then the add method. A failure
				// therefore stops the block at the same point every time.
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Sixth block. Inside every block the goals are handed over in the same order: MaloEntity,
		// InvisableEntity, MorevissibleEntity, JustlookingmaloEntity.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Seventh block. The type test is evaluated left to right with short-circuit OR, so a
		// Creeper stops after the first isInstance, while an EnderMan needs all three
		// Class.forName lookups.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Eighth block. The priority argument is the literal 1 in every call of every block, so
		// this value does not rank any added goal apart from another.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Ninth block. The inner catch only discards the exception, so a maintainer looking for
		// why goals are absent gets no log entry from any block.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Tenth block. At this point, for a matching mob where every lookup succeeds, 9 × 4 = 36
		// goals have already been built and passed on before this block starts.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				// Field.get requires a Mob receiver. The type test guarantees one here; any other
				// object would make get throw IllegalArgumentException and end the block.
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Eleventh block. The type test has no side effects, so for non-matching entities each
		// block only costs the class lookups and then falls through.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				// If the entity were a Mob but not a PathfinderMob, newInstance would throw
				// IllegalArgumentException. The three accepted types extend PathfinderMob, so the
				// first argument matches the constructor.
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Twelfth block. Each block's work is independent of the others, so the number of blocks
		// alone sets how many times the four goals are built for one join.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Thirteenth block. Because the entity reference is the same throughout, every goal built
		// in every block is tied to the same mob.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Fourteenth block. A block that is reached for an entity failing the type test leaves the
		// entity exactly as the earlier blocks left it.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Fifteenth block. Every block repeats setAccessible on its freshly looked-up Field
		// object, since a new Field instance is returned by each getDeclaredField call.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Sixteenth block. When every block succeeds, the running count of goals passed on reaches
		// 16 × 4 = 64 once this block finishes.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Seventeenth block. The two catch levels are needed together: the inner one covers
		// reflection calls inside the if, and the outer one covers the class lookups in the
		// condition itself.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Eighteenth block. The same 16.0f, 1.0 and 1.2 arguments are used for all four target
		// classes in every block, so no target class is treated differently from another.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Nineteenth block. It behaves the same for Creeper, Skeleton and EnderMan instances,
		// since none of the code inside the if branches on which of the three matched.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Twentieth block. Exceptions thrown from a previous block never reach this one, because
		// each block closes with its own catch.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Twenty-first block. With every block succeeding, 21 × 4 = 84 goals have been passed on
		// by the end of this block, leaving four for the last block.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}
		// Last of the twenty-two blocks. After its catch the method returns with nothing to
		// report, so a caller cannot tell how many blocks actually added goals.
		try {
//@formatter:off

		if (Class.forName("net.minecraft.world.entity.monster.Creeper").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.Skeleton").isInstance(entity) || Class.forName("net.minecraft.world.entity.monster.EnderMan").isInstance(entity)) {
		try {
				Field goals = null;
					try {
						goals = Mob.class.getDeclaredField("f_21345_");
					}catch (Exception e) {
						goals = Mob.class.getDeclaredField("goalSelector");
				} 
					goals.setAccessible(true);
				Object goalObject = goals.get(entity);
				Constructor<?> avoid = Class.forName("net.minecraft.world.entity.ai.goal.AvoidEntityGoal").getConstructor(PathfinderMob.class, Class.class, float.class, double.class, double.class);
				 Class<?> Malo1 = Class.forName("net.mcreator.maloscp.entity.MaloEntity");
				Class<?> Malo2 = Class.forName("net.mcreator.maloscp.entity.InvisableEntity");
				Class<?> Malo3 = Class.forName("net.mcreator.maloscp.entity.MorevissibleEntity");
				Class<?> Malo4 = Class.forName("net.mcreator.maloscp.entity.JustlookingmaloEntity");
				 Object goal = avoid.newInstance(entity, Malo1, 16.0f, 1.0, 1.2);	
				Object goal2 = avoid.newInstance(entity, Malo2, 16.0f, 1.0, 1.2);
				Object goal3 = avoid.newInstance(entity, Malo3, 16.0f, 1.0, 1.2);
				Object goal4 = avoid.newInstance(entity, Malo4, 16.0f, 1.0, 1.2);
				Method addGoal = goalObject.getClass().getMethod("m_25352_", int.class, Class.forName("net.minecraft.world.entity.ai.goal.Goal"));
					addGoal.invoke(goalObject, 1, goal);
					addGoal.invoke(goalObject, 1 , goal2);
					addGoal.invoke(goalObject, 1 , goal3);
					// Final invoke of the method. Whether it returns or throws, the block's catch
					// closes the work for this entity and this join event.
					addGoal.invoke(goalObject, 1 , goal4);
					} catch (Exception e) {}
}
		} catch (Exception e) {}

	//@formatter:on
	}
}
