// Stand-in for the Bukkit API, which only a server has.
package org.bukkit.event;

/**
 * Bukkit's declares isCancelled and setCancelled; this stub declares neither.
 */
public interface Cancellable {
}
