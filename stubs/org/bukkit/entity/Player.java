// Stand-in for the Bukkit API, which only a server has.
package org.bukkit.entity;

public interface Player {

    boolean hasPermission( String name );

    boolean isOp();
}
