// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		// Passes no mineable-with-pickaxe block tag, unlike Minecraft.
		super(attackDamage, attackSpeed, tier, properties);
	}
}
