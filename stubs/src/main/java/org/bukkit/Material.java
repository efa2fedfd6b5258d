// Stand-in (stubs/) for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, STONE, TNT, BEDROCK, LAVA_BUCKET, WATER_BUCKET, FLINT_AND_STEEL
}
