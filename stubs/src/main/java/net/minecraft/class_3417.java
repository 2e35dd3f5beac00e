// Minecraft stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14726 = of("entity.player.breath");
	public static final class_3414 field_14556 = of("entity.horse.breathe");
	public static final class_3414 field_38076 = of("entity.warden.sniff");
	public static final class_3414 field_42601 = of("entity.sniffer.scenting");
	public static final class_6880<class_3414> field_14862 = class_6880.of("item.armor.equip_iron", of("item.armor.equip_iron"));

	private static class_3414 of(String path) {
		return new class_3414(class_2960.method_60654(path));
	}
}
