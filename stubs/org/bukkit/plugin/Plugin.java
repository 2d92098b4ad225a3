// Stand-in for the Bukkit API, which only a server has.
package org.bukkit.plugin;

public interface Plugin {
}
