// Stand-in for LaunchWrapper's loader.
package net.minecraft.launchwrapper;

/**
 * Unlike LaunchWrapper's, this is no ClassLoader.
 */
public class LaunchClassLoader {
}
