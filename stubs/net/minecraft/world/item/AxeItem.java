// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
	/**
	 * Unlike the game, using this on a log does not strip it.
	 */
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}
}
