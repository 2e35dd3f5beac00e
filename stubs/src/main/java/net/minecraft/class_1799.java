// Minecraft stand-in: ItemStack (item and count).
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() { return count > 0 ? item : class_1802.field_8162; }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }
	public int method_7947() { return count; }
	public void method_7934(int amount) { count -= amount; }

	@Override
	public String toString() { return count + " " + method_7909(); }
}
