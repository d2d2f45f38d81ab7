// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
		// Passes no mineable-with-shovel block tag, unlike Minecraft.
		super(attackDamage, attackSpeed, tier, properties);
	}
}
