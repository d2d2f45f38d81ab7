// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	/**
	 * Only the player and the chicken have suppliers here; the host lists every vanilla living
	 * type.
	 */
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
			EntityType.f_20532_, Player.m_36340_().m_22265_(),
			EntityType.f_20555_, Chicken.m_28263_().m_22265_()));
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }

	// Stand-in hook for Forge's EntityAttributeCreationEvent.
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

	// Stand-in hook for Forge's EntityAttributeModificationEvent: the type's supplier gains the attribute.
	public static void add(EntityType<?> type, Attribute attribute, double base) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		SUPPLIERS.put(type, (supplier == null ? new AttributeSupplier.Builder() : new AttributeSupplier.Builder(supplier)).m_22268_(attribute, base).m_22265_());
	}
}
