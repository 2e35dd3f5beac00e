/*
 * Checks, through Fabric events fired by hand, when the mod hides non-player mobs, reveals them
 * with milk, and makes them glow or marks them when rendered. The helpers at and mob build
 * entities in a world. Then use and drink put an item in the main hand and fire the item-use
 * callback or run one tick. Each test makes fresh worlds, so tests share only the listeners that
 * host.Main.load registered once. The renderer test also sets the client's world and player, which
 * no other test here reads.
 */
package com.milaria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HiddenCreaturesModTest {
	static final class_6880<class_1291> INVISIBLE = class_1294.field_5905, GLOWING = class_1294.field_5912;
	static final class_1792 MILK = class_1802.field_8103, BUCKET = class_1802.field_8550;
	static final class_1269 PASS = class_1269.field_5811, SUCCESS = class_1269.field_5812;
	static final class_1268 HAND = class_1268.field_5808;

	@BeforeAll
	static void load() throws Exception {
		// Registers the mod's listeners; load returns at once on any later call, so calling it
		// from several test classes registers each listener only once.
		host.Main.load();
	}

	/**
	 * Puts the entity at height 64 and adds it to the world it was built with, returning it so
	 * calls can chain.
	 */
	static <T extends class_1297> T at(T entity, double x, double z) {
		entity.method_5814(x, 64, z);
		entity.method_73183().method_8649(entity);
		return entity;
	}

	static class_1309 mob(class_1937 world) {
		return new class_1309(new class_1299<>(0.6F, 1.95F, 1.74F), world) {};
	}

	/**
	 * Replaces whatever is in the main hand with a one-item stack, then returns the combined
	 * callback result, which is PASS unless some listener answered otherwise.
	 */
	static class_1269 use(class_1657 player, class_1937 world, class_1792 item) {
		player.method_6122(HAND, new class_1799(item));
		return UseItemCallback.EVENT.invoker().interact(player, world, HAND);
	}

	/**
	 * A fresh stack in hand, method_6019 on that hand, then one method_5773 tick: this sequence is
	 * what the drinking tests treat as drinking the item.
	 */
	static void drink(class_1309 drinker, class_1792 item) {
		drinker.method_6122(HAND, new class_1799(item));
		drinker.method_6019(HAND);
		drinker.method_5773();
	}

	@Test
	void joinHidesNonPlayersWithin128BlocksForever() {
		class_3218 world = new class_3218();
		// Distances from the player at the origin are 127 for near, inside the 128 limit, and 129
		// for far, just outside it.
		class_1309 near = at(mob(world), 0, 127), far = at(mob(world), 129, 0);
		// Construction in a server world already made both mobs invisible (see
		// constructionHidesServerSideNonPlayersOnly), so clearing first means only the join can
		// set it back.
		near.method_6016(INVISIBLE);
		far.method_6016(INVISIBLE);
		class_3222 player = at(new class_3222(world), 0, 0);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
		// The test name reads a duration of -1 as forever; method_5581 must also be false.
		assertEquals(-1, near.method_6112(INVISIBLE).method_5584());
		assertFalse(near.method_6112(INVISIBLE).method_5581());
		assertFalse(far.method_6059(INVISIBLE) || player.method_6059(INVISIBLE));
	}

	@Test
	void loadHidesNonPlayersAndKeepsAnExistingInvisibility() {
		class_3218 world = new class_3218();
		class_1309 cleared = mob(world), timed = mob(world);
		cleared.method_6016(INVISIBLE);
		// A 100-tick invisibility that is already there must survive loading with its duration
		// unchanged, not be replaced.
		timed.method_6092(new class_1293(INVISIBLE, 100, 0, false, true, true));
		// Here adding to the world, not construction, restores the cleared mob's invisibility.
		world.method_8649(cleared);
		world.method_8649(timed);
		assertTrue(cleared.method_6059(INVISIBLE));
		assertEquals(100, timed.method_6112(INVISIBLE).method_5584());
		assertFalse(at(new class_3222(world), 0, 0).method_6059(INVISIBLE));
	}

	@Test
	void constructionHidesServerSideNonPlayersOnly() {
		assertTrue(mob(new class_3218()).method_6059(INVISIBLE));
		// Neither a mob in a class_638 world nor a server player may be hidden.
		assertFalse(mob(new class_638()).method_6059(INVISIBLE) || new class_3222(new class_3218()).method_6059(INVISIBLE));
	}

	@Test
	void milkBucketRevealsAnInvisibleMobInReachAndLeavesOneBucket() {
		class_3218 world = new class_3218();
		class_1309 mob = at(mob(world), 3, 0);
		class_3222 player = at(new class_3222(world), 0, 0);
		// The mob stands 3 blocks away; the milk must turn into exactly one bucket.
		assertEquals(SUCCESS, use(player, world, MILK));
		assertFalse(mob.method_6059(INVISIBLE));
		assertTrue(player.method_5998(HAND).method_31574(BUCKET));
		assertEquals(1, player.method_5998(HAND).method_7947());
	}

	@Test
	void milkBucketStaysInCreativeAndOtherwisePassesUnchanged() {
		class_3218 world = new class_3218(), other = new class_3218();
		class_1309 mob = at(mob(world), 3, 0), beyondReach = at(mob(other), 5, 0);
		class_3222 player = at(new class_3222(world), 0, 0);
		// Three PASS cases: holding the empty bucket, a class_638 world, and the other world,
		// whose only mob sits 5 blocks out; none may reveal a mob or use up the milk.
		assertEquals(PASS, use(player, world, BUCKET));
		assertEquals(PASS, use(player, new class_638(), MILK));
		assertEquals(PASS, use(player, other, MILK));
		assertTrue(mob.method_6059(INVISIBLE) && beyondReach.method_6059(INVISIBLE));
		assertTrue(player.method_5998(HAND).method_31574(MILK));
		// Sets the flag that the test name calls creative; then the use succeeds, yet the milk
		// stays in hand.
		player.method_31549().field_7477 = true;
		assertEquals(SUCCESS, use(player, world, MILK));
		assertTrue(player.method_5998(HAND).method_31574(MILK));
	}

	@Test
	void drinkingMilkMakesMobsWithin64BlocksGlow() {
		class_3218 world = new class_3218();
		// Mobs at 64 and 65 blocks bracket the limit: 64 counts and 65 does not; 600 is the
		// expected glow duration.
		class_1309 near = at(mob(world), 64, 0), far = at(mob(world), 65, 0);
		class_3222 player = at(new class_3222(world), 0, 0);
		drink(player, MILK);
		assertEquals(600, near.method_6112(GLOWING).method_5584());
		assertFalse(far.method_6059(GLOWING) || player.method_6059(GLOWING));
	}

	@Test
	void onlyAPlayerDrinkingMilkInAServerWorldMakesMobsGlow() {
		class_3218 world = new class_3218();
		class_638 clientWorld = new class_638();
		class_1309 mob = at(mob(world), 3, 0), clientMob = at(mob(clientWorld), 3, 0);
		// Three cases that must light nothing: a server player drinking from an empty bucket, a
		// mob drinking milk, and a client player in a class_638 world; the mobs 3 blocks away stay
		// unlit.
		drink(at(new class_3222(world), 0, 0), BUCKET);
		drink(at(mob(world), 1, 0), MILK);
		drink(at(new class_746(clientWorld), 0, 0), MILK);
		assertFalse(mob.method_6059(GLOWING) || clientMob.method_6059(GLOWING));
	}

	/**
	 * Fills a fresh render state at (x, 64) with the given invisible flag and renders it once
	 * through an anonymous class_922; the client world records any particle.
	 */
	static void render(class_10042 state, double x, boolean invisible) {
		state.field_53325 = x;
		state.field_53326 = 64;
		state.field_53333 = invisible;
		new class_922() {}.method_4054(state, new class_4587(), null, new class_12075());
	}

	@Test
	void rendererMarksInvisibleNonPlayersWithin16BlocksEvery10Ticks() {
		class_310 client = class_310.method_1551();
		class_638 world = client.field_1687 = new class_638();
		client.field_1724 = at(new class_746(world), 0, 0);
		// At time 20 only the invisible state at exactly 16 blocks yields a particle: 16.5 is too
		// far, the visible state and the class_10055 state are skipped, and time 21 falls off the
		// 10-tick beat.
		world.time = 20;
		render(new class_10042(), 16, true);
		render(new class_10042(), 16.5, true);
		render(new class_10042(), 1, false);
		render(new class_10055(), 1, true);
		world.time = 21;
		render(new class_10042(), 1, true);
		// The one particle sits one block above the state's height of 64.
		assertEquals(List.of(new class_638.Shown(class_2398.field_11249, 16, 65, 0)), world.particles);
	}
}
