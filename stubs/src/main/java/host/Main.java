// Stand-in for Fabric Loader's start of a client, then the game's part: a scene that fires each job and prints the result.
package host;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static boolean loaded;

	/** Creates and calls every mod's "main" entrypoints, then its "client" ones, once. */
	public static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		loaded = true;
		// Client entrypoints always run here, whatever the side; Fabric Loader runs them only on a
		// client, after all main ones as here.
		for (String side : new String[] {"main", "client"}) {
			for (URL url : Agent.modFiles()) {
				// A fabric.mod.json with no entrypoints object fails here with a
				// NullPointerException; Fabric Loader treats it as having none.
				JsonElement entrypoints = Agent.json(url).getAsJsonObject("entrypoints").get(side);
				for (JsonElement name : entrypoints == null ? List.<JsonElement>of() : entrypoints.getAsJsonArray()) {
					// Only a plain class name with a no-argument constructor works here; Fabric
					// Loader also accepts an object with an adapter and a value, and Class::member
					// references.
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}

	private static void show(String what, Object value) {
		System.out.println(what + ": " + value);
	}

	private static List<Object> effects(List<? extends class_1309> entities, class_6880<class_1291> effect) {
		return entities.stream().<Object>map(e -> e.method_6059(effect) ? e.method_6112(effect) : "none").toList();
	}

	private static class_1309 zombie(class_1937 world, double x) {
		class_1309 zombie = new class_1309(new class_1299<>(0.6F, 1.95F, 1.74F), world) {};
		zombie.method_5814(x, 64, 0);
		return zombie;
	}

	private static class_1799 stack(String id) {
		return new class_1799(class_7923.field_41178.entries().get(class_2960.method_60655("aimod", id)));
	}

	public static void main(String[] args) throws Exception {
		load();
		MinecraftServer server = new MinecraftServer() {};
		server.method_3735();
		class_3218 world = server.method_30002();
		class_6880<class_1291> invisibility = class_1294.field_5905;
		class_1309 near = zombie(world, 3), middle = zombie(world, 100), far = zombie(world, 200);
		show("zombie made in the server world, invisible", middle.method_6059(invisibility));
		middle.method_6016(invisibility);
		List.of(near, middle, far).forEach(world::method_8649);
		show("cleared, then loaded, invisible", middle.method_6059(invisibility));
		show("zombie made in a client world, invisible", zombie(new class_638(), 0).method_6059(invisibility));

		List.of(near, middle, far).forEach(z -> z.method_6016(invisibility));
		class_3222 player = new class_3222(world);
		player.method_5814(0, 64, 0);
		world.method_8649(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
		List<class_1309> all = List.of(near, middle, far, player);
		show("all cleared, a player joins at x 0; invisibility at x 3, 100, 200 and of the player", effects(all, invisibility));
		class_1268 hand = class_1268.field_5808;
		for (int i = 0; i < 2; i++) {
			player.method_6122(hand, new class_1799(class_1802.field_8103));
			show("survival player uses milk", UseItemCallback.EVENT.invoker().interact(player, world, hand)
					+ ", zombie at x 3 invisible " + near.method_6059(invisibility) + ", in hand " + player.method_5998(hand));
		}
		player.method_6019(hand);
		player.method_5773();
		show("player drinks milk; glowing at x 3, 100, 200 and of the player", effects(all, class_1294.field_5912));

		class_310 client = class_310.method_1551();
		class_638 clientWorld = client.field_1687 = new class_638();
		class_746 clientPlayer = client.field_1724 = new class_746(clientWorld);
		clientPlayer.method_5814(0, 64, 0);
		double[] xs = {5, 20, 6, 7};
		for (long time : new long[] {20, 21}) {
			clientWorld.time = time;
			for (int i = 0; i < 4; i++) {
				class_10042 state = i == 3 ? new class_10055() : new class_10042();
				state.field_53325 = xs[i];
				state.field_53326 = 64;
				state.field_53333 = i != 2;
				new class_922() {}.method_4054(state, new class_4587(), null, new class_12075());
			}
		}
		show("rendered at times 20, 21: invisible at x 5, 20, visible at 6, player at 7; particles", clientWorld.particles);

		show("items", class_7923.field_41178.entries().keySet());
		for (class_5321<class_1761> tab : List.of(class_7706.field_40202, class_7706.field_41062)) {
			FabricItemGroupEntries entries = new FabricItemGroupEntries();
			ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
			show(tab.method_29177() + " tab gets", entries.stacks);
		}
		class_9895.class_9896 fuels = new class_9895.class_9896().method_61762(class_1802.field_8713, 1600).method_61762(class_1802.field_8665, 1600);
		FuelRegistryEvents.BUILD.invoker().build(fuels, new FuelRegistryEvents.Context() {});
		show("fuel ticks", fuels.fuels);
		class_1792.class_1793 chestplate = stack("heavy_steel_chestplate").method_7909().settings;
		show("heavy steel chestplate of " + chestplate.armorMaterial.assetId().method_29177() + ", modifiers", chestplate.attributeModifiers.modifiers());

		class_3222 other = new class_3222(world);
		player.method_5673(class_1304.field_6169, stack("blazing_shackles"));
		other.method_5673(class_1304.field_6169, stack("shackled_skull"));
		server.method_3760().method_14571().addAll(List.of(player, other));
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
		show("server tick; fire resistance in blazing shackles, in shackled skull", effects(List.of(player, other), class_1294.field_5918));

		clientPlayer.method_5673(class_1304.field_6174, stack("heavy_steel_chestplate"));
		clientPlayer.method_18799(new class_243(0.25, 0, 0));
		clientPlayer.method_24830(true);
		class_1657 shackled = new class_1657(clientWorld) {};
		shackled.method_5814(2, 64, 0);
		shackled.method_5673(class_1304.field_6169, stack("blazing_shackles"));
		clientWorld.method_8649(clientPlayer);
		clientWorld.method_8649(shackled);
		clientWorld.particles.clear();
		for (int tick = 1; tick <= 100; tick++) {
			clientPlayer.method_5814(tick * 0.25, 64, 0);
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		}
		show("100 client ticks walking 0.25 a tick in the chestplate; sounds", clientWorld.sounds);
		show("flames around a player at x 2 in blazing shackles", clientWorld.particles.size() + ", the first " + clientWorld.particles.get(0));

		class_970 armor = new class_970();
		class_4587 matrices = new class_4587();
		armor.render(matrices, stack("shackled_skull"), class_1304.field_6169);
		armor.render(matrices, new class_1799(class_1802.field_8523), class_1304.field_6174);
		show("shackled skull, iron chestplate drawn at", armor.drawnAt.stream().map(Arrays::toString).toList() + ", stack depth after " + matrices.depth());
	}
}
