// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		// Unlike the game, using this on dirt does not till it.
		super(attackDamage, attackSpeed, tier, properties);
	}
}
