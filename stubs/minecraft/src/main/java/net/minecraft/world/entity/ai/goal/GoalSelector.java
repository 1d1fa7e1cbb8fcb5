// Stand-in for Minecraft (not the game): runs a mob's goals by priority; a goal starts only when each of its
// flags is free or held by a goal it may replace (a higher number, interruptable).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
		availableGoals.sort((first, second) -> Integer.compare(first.getPriority(), second.getPriority()));
	}

	public void removeGoal(Goal goal) {
		availableGoals.removeIf(wrapped -> {
			if (wrapped.getGoal() != goal)
				return false;
			wrapped.stop();
			return true;
		});
	}

	public List<WrappedGoal> getAvailableGoals() {
		return availableGoals;
	}

	public List<Goal> getRunningGoals() {
		return availableGoals.stream().filter(WrappedGoal::isRunning).map(WrappedGoal::getGoal).collect(Collectors.toList());
	}

	/**
	 * Unlike Minecraft, there are no disabled control flags, so no goal is stopped or held back
	 * for a flag the mob switched off.
	 */
	public void tick() {
		for (WrappedGoal goal : List.copyOf(availableGoals))
			if (goal.isRunning() && !goal.getGoal().canContinueToUse())
				goal.stop();
		lockedFlags.values().removeIf(goal -> !goal.isRunning());
		for (WrappedGoal goal : List.copyOf(availableGoals)) {
			if (goal.isRunning() || !canReplaceAll(goal) || !goal.getGoal().canUse())
				continue;
			for (Goal.Flag flag : goal.getGoal().getFlags()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null)
					holder.stop();
				lockedFlags.put(flag, goal);
			}
			goal.start();
		}
		for (WrappedGoal goal : List.copyOf(availableGoals))
			if (goal.isRunning())
				goal.getGoal().tick();
	}

	private boolean canReplaceAll(WrappedGoal goal) {
		for (Goal.Flag flag : goal.getGoal().getFlags()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && holder.isRunning() && !holder.canBeReplacedBy(goal))
				return false;
		}
		return true;
	}
}
