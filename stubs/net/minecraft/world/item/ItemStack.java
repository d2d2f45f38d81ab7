// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || this.item == null || this.item == Items.f_41852_ || this.count <= 0;
	}

	public Item m_41720_() {
		return this.m_41619_() ? Items.f_41852_ : this.item;
	}

	public int m_41613_() {
		return this.m_41619_() ? 0 : this.count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		this.m_41764_(this.count - amount);
	}

	public ItemStack m_41777_() {
		if (this.m_41619_()) {
			return f_41583_;
		}
		ItemStack copy = new ItemStack(this.item, this.count);
		copy.tag = this.tag == null ? null : this.tag.m_6426_();
		return copy;
	}

	public boolean m_150930_(Item item) {
		return this.m_41720_() == item;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this.m_41720_());
		return id != null && tag.contains(id);
	}

	public CompoundTag m_41783_() {
		return this.tag;
	}

	public CompoundTag m_41784_() {
		if (this.tag == null) {
			this.tag = new CompoundTag();
		}
		return this.tag;
	}

	public int m_41773_() {
		return this.tag == null ? 0 : this.tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		this.m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public int m_41776_() {
		return this.m_41720_().m_41462_();
	}

	public boolean m_41763_() {
		return !this.m_41619_() && this.item.m_41462_() > 0;
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unbreaking is ignored and the whole amount is added, where the game may skip each point
		// by the enchantment level; no broken-item stat is given either.
		if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !this.m_41763_() || amount <= 0) {
			return;
		}
		int damage = this.m_41773_() + amount;
		this.m_41721_(damage);
		if (damage >= this.m_41776_()) {
			onBroken.accept(entity);
			this.m_41774_(1);
			this.m_41721_(0);
		}
	}

	public boolean m_41788_() {
		return this.tag != null && this.tag.m_128469_("display").m_128425_("Name", 8);
	}

	// The name is kept as its text in display.Name.
	public Component m_41786_() {
		return this.m_41788_() ? Component.m_237113_(this.tag.m_128469_("display").m_128461_("Name")) : Component.m_237115_(this.m_41720_().m_5524_());
	}

	public ItemStack m_41714_(Component name) {
		CompoundTag display = this.m_41784_().m_128469_("display");
		display.m_128359_("Name", name.getString());
		this.tag.m_128365_("display", display);
		return this;
	}

	public boolean m_41793_() {
		return !this.m_41785_().isEmpty();
	}

	public ListTag m_41785_() {
		return this.tag == null ? new ListTag() : this.tag.m_128437_("Enchantments", 10);
	}

	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		// A stack's own AttributeModifiers tag is ignored here; the game uses it in place of the
		// item's defaults.
		return this.m_41720_().m_7167_(slot);
	}
}
