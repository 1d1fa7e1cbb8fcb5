// Stand-in for Minecraft (not the game): a sword, adding its damage to its holder's melee hits.
package net.minecraft.world.item;

public class SwordItem extends Item {
	private final float attackDamageBonus;

	public SwordItem(float attackDamageBonus, Properties properties) {
		super(properties.stacksTo(1));
		this.attackDamageBonus = attackDamageBonus;
	}

	public float getAttackDamageBonus() {
		return attackDamageBonus;
	}
}
