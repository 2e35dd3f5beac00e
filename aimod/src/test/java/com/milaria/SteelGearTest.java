/*
 * Checks the steel content end to end: registry entries, creative tab order, tool and armor stats,
 * fuel times, fire resistance on a server tick, flames and footstep sounds on client ticks, armor
 * scale, and the example mixin. Server-side tests fire Fabric events directly on fresh objects.
 * Client-side tests first point the client at a player and its world with clientWith, then fire
 * END_CLIENT_TICK through tick. The walking test depends on distance that the mod carries between
 * ticks, so its steps must run in the order written.
 */
package com.milaria;

import static com.milaria.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Stream;

import com.milaria.material.SteelArmorMaterial;
import com.milaria.material.SteelToolMaterial;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class SteelGearTest {
	static final class_1304 HEAD = class_1304.field_6169, CHEST = class_1304.field_6174;
	static final class_6880<class_1291> FIRE_RESISTANCE = class_1294.field_5918;

	@BeforeAll
	static void load() throws Exception {
		host.Main.load();
	}

	/**
	 * Fires the tab's event into an empty entries collector and gives back the items in the order
	 * the listeners added them.
	 */
	static List<class_1792> tab(class_5321<class_1761> key) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
		return entries.stacks.stream().map(class_1799::method_7909).toList();
	}

	@Test
	void itemsAreRegisteredUnderTheirKeysAndFillTheTabsInOrder() {
		List<class_1792> items = List.of(STEEL_INGOT, STEEL_SWORD, STEEL_PICKAXE, STEEL_AXE, COAL_CHUNK, SHACKLED_SKULL, HEAVY_STEEL_CHESTPLATE, BLAZING_SHACKLES);
		// Each item must be the registry's entry under the id in its own settings key, so a key
		// that disagrees with its registration fails here.
		items.forEach(item -> assertSame(item, class_7923.field_41178.entries().get(item.settings.key.method_29177())));
		assertEquals(List.of(STEEL_SWORD, STEEL_PICKAXE, STEEL_AXE, SHACKLED_SKULL, HEAVY_STEEL_CHESTPLATE, BLAZING_SHACKLES), tab(class_7706.field_40202));
		assertEquals(List.of(STEEL_INGOT, COAL_CHUNK), tab(class_7706.field_41062));
	}

	@Test
	void gearCarriesTheSteelStatsAndTheChestplateSlowsByAFifth() {
		// Filtering on the steel material drops any tool built from another material, so the list
		// comparison then fails; each string is tool, attack damage and attack speed.
		assertEquals(List.of("sword 3.0 1.0", "pickaxe 1.0 1.0", "axe 6.0 -0.1"), Stream.of(STEEL_SWORD, STEEL_PICKAXE, STEEL_AXE)
				.filter(i -> i.settings.toolMaterial == SteelToolMaterial.INSTANCE)
				.map(i -> i.settings.tool + " " + i.settings.attackDamage + " " + i.settings.attackSpeed).toList());
		assertSame(SteelArmorMaterial.BLAZING, BLAZING_SHACKLES.settings.armorMaterial);
		assertEquals(SteelArmorMaterial.STEEL.method_63993(class_8051.field_41934), SHACKLED_SKULL.settings.attributeModifiers);
		// The chestplate must carry the material's own chest modifiers first, then exactly one
		// more: aimod:steel_heaviness_chestplate at -0.2, the fifth the test name speaks of; order
		// counts in this list comparison.
		List<class_9285.Entry> own = SteelArmorMaterial.STEEL.method_63993(class_8051.field_41935).modifiers();
		class_1322 heaviness = new class_1322(class_2960.method_60655("aimod", "steel_heaviness_chestplate"), -0.2, class_1322.class_1323.field_6331);
		List<class_9285.Entry> all = new ArrayList<>(own);
		all.add(new class_9285.Entry(class_5134.field_23719, heaviness, class_9274.field_49224));
		assertEquals(all, HEAVY_STEEL_CHESTPLATE.settings.attributeModifiers.modifiers());
	}

	@Test
	void coalBurnsNoTimeAndTheChunk40Ticks() {
		// Both vanilla items start at 1600; after the build event both must be 0 and COAL_CHUNK
		// must be 40. The context passed is null, so the listener must not use it.
		class_9895.class_9896 fuels = new class_9895.class_9896().method_61762(class_1802.field_8713, 1600).method_61762(class_1802.field_8665, 1600);
		FuelRegistryEvents.BUILD.invoker().build(fuels, null);
		assertEquals(Map.of(class_1802.field_8713, 0, class_1802.field_8665, 0, COAL_CHUNK, 40), fuels.fuels);
	}

	/**
	 * Equips the item, puts the entity at (0, 64, 0) and adds it to its own world.
	 */
	static <T extends class_1309> T wearing(T entity, class_1304 slot, class_1792 item) {
		entity.method_5673(slot, new class_1799(item));
		entity.method_5814(0, 64, 0);
		entity.method_73183().method_8649(entity);
		return entity;
	}

	@Test
	void blazingShacklesOnTheHeadGiveFireResistance() {
		MinecraftServer server = new MinecraftServer() {};
		class_3218 world = new class_3218();
		// Only the first player wears the shackles on the head; the chest wearer and the skull
		// wearer must get nothing.
		List<class_3222> players = List.of(wearing(new class_3222(world), HEAD, BLAZING_SHACKLES),
				wearing(new class_3222(world), CHEST, BLAZING_SHACKLES), wearing(new class_3222(world), HEAD, SHACKLED_SKULL));
		server.method_3760().method_14571().addAll(players);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
		assertEquals(60, players.get(0).method_6112(FIRE_RESISTANCE).method_5584());
		assertFalse(players.get(1).method_6059(FIRE_RESISTANCE) || players.get(2).method_6059(FIRE_RESISTANCE));
	}

	static class_638 clientWith(class_746 player) {
		class_310.method_1551().field_1724 = player;
		// Sets the client player and makes the client world that player's own world, cast to
		// class_638; the client tests need both set before they tick.
		return class_310.method_1551().field_1687 = (class_638) player.method_73183();
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
		}
	}

	@Test
	void flamesRiseAroundTheHeadsOfBlazingShacklesWearersOnly() {
		// The client player wears the skull, so both flames come from the other player at the
		// origin; each must lie within 0.25 of x 0 and between 1.62 and 1.9 above its height of
		// 64.
		class_638 world = clientWith(wearing(new class_746(new class_638()), HEAD, SHACKLED_SKULL));
		wearing(new class_1657(world) {}, HEAD, BLAZING_SHACKLES);
		tick(1);
		assertEquals(2, world.particles.size());
		world.particles.forEach(p -> assertTrue(p.what() == class_2398.field_11240 && Math.abs(p.x()) <= 0.25 && p.y() >= 65.62 && p.y() <= 65.9));
	}

	static void walk(class_746 player, double speed, boolean onGround, int ticks) {
		// Sets only velocity and the ground flag; position stays where it was.
		player.method_18799(new class_243(speed, 0, 0));
		player.method_24830(onGround);
		tick(ticks);
	}

	@Test
	void walkingInSteelBreathesEveryFiveBlocksOnTheGround() {
		class_746 player = wearing(new class_746(new class_638()), CHEST, class_1802.field_8523);
		List<class_638.Shown> sounds = clientWith(player).sounds;
		// One tick at speed 1 in a chestplate that is not steel adds nothing; had it counted, 1 +
		// 16 × 0.25 would reach 5 and sound before the next check.
		walk(player, 1, true, 1);
		player.method_5673(CHEST, new class_1799(HEAVY_STEEL_CHESTPLATE));
		// 19 × 0.25 = 4.75 blocks, so no sound yet; the next tick reaches 5 and plays one at y
		// 65.4, which is 1.4 above the player.
		walk(player, 0.25, true, 19);
		assertEquals(0, sounds.size());
		walk(player, 0.25, true, 1);
		assertEquals(65.4, sounds.get(0).y(), 1e-9);
		// The counted distance is 10 × 0.25 + 9 × 0.25 = 4.75, so the count stays at one; the 40
		// ticks at 0.02 (0.8 in all) would make it 5.55, so neither airborne ticks nor that slow
		// walk count.
		walk(player, 0.25, true, 10);
		walk(player, 0.25, false, 40);
		walk(player, 0.02, true, 40);
		walk(player, 0.25, true, 9);
		assertEquals(1, sounds.size());
		// The first tick reaches 5 for the second sound and the other 10 leave 2.5; taking the
		// chestplate off must drop that, since 2.5 + 4.75 would sound a third time before the
		// check.
		walk(player, 0.25, true, 11);
		player.method_5673(CHEST, class_1799.field_8037);
		walk(player, 0.25, true, 1);
		player.method_5673(CHEST, new class_1799(HEAVY_STEEL_CHESTPLATE));
		walk(player, 0.25, true, 19);
		assertEquals(2, sounds.size());
		// 4.75 + 0.25 sounds at once, then 40 ticks give two more at 5 and 10 blocks, five in all;
		// the fifth repeats the first and the first four all differ, a cycle of four.
		walk(player, 0.25, true, 41);
		List<Object> played = sounds.stream().map(class_638.Shown::what).toList();
		assertEquals(played.get(0), played.get(4));
		assertEquals(4, Set.copyOf(played.subList(0, 4)).size());
	}

	@Test
	void onlyTheThreeSteelPiecesAreDrawnAtOneAndAQuarter() {
		class_970 renderer = new class_970();
		class_4587 matrices = new class_4587();
		Stream.of(SHACKLED_SKULL, HEAVY_STEEL_CHESTPLATE, BLAZING_SHACKLES, class_1802.field_8523, STEEL_SWORD)
				.forEach(item -> renderer.render(matrices, new class_1799(item), CHEST));
		// The three steel pieces record 1.25 at index 1 of their scale entry, and the other
		// chestplate and the sword record 1; a depth of 0 means every push was popped.
		assertEquals(List.of(1.25F, 1.25F, 1.25F, 1F, 1F), renderer.drawnAt.stream().map(scale -> scale[1]).toList());
		assertEquals(0, matrices.depth());
	}

	@Test
	void exampleMixinIsMergedIntoTheServerWhenItLoads() {
		// This holds only if Mixin merged ExampleMixin into MinecraftServer when that class
		// loaded, which host.Agent does for net/minecraft classes when it runs as the JVM's agent.
		assertTrue(Stream.of(MinecraftServer.class.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class))
				.anyMatch(merged -> merged != null && merged.mixin().equals("com.milaria.mixin.ExampleMixin")));
	}
}
