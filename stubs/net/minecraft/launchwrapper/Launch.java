// Stand-in for LaunchWrapper: Mixin's Blackboard keeps properties here.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
}
