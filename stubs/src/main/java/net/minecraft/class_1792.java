// Minecraft stand-in: Item; it keeps the settings it was built with.
package net.minecraft;

public class class_1792 implements class_1935 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	@Override
	public class_1792 method_8389() { return this; }

	@Override
	public String toString() { return settings.key.method_29177().toString(); }

	public static class class_1793 {
		public class_5321<class_1792> key;
		public String tool;
		public class_9886 toolMaterial;
		public float attackDamage, attackSpeed;
		public class_1741 armorMaterial;
		public class_8051 armorType;
		public int maxCount = 64;
		public class_9285 attributeModifiers;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) { return tool("sword", material, attackDamage, attackSpeed); }
		public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) { return tool("pickaxe", material, attackDamage, attackSpeed); }
		public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) { return tool("axe", material, attackDamage, attackSpeed); }

		/**
		 * Only records these values and a max count of 1; Minecraft's builders also set tool and
		 * attribute-modifier components.
		 */
		private class_1793 tool(String tool, class_9886 material, float attackDamage, float attackSpeed) {
			this.tool = tool;
			this.toolMaterial = material;
			this.attackDamage = attackDamage;
			this.attackSpeed = attackSpeed;
			maxCount = 1;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_66332(class_1741 material, class_8051 type) {
			armorMaterial = material;
			armorType = type;
			maxCount = 1;
			attributeModifiers = material.method_63993(type);
			return this;
		}

		public class_1793 method_57348(class_9285 modifiers) {
			attributeModifiers = modifiers;
			return this;
		}
	}
}
