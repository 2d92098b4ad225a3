/*
 * On enable, the plugin registers one packet listener for client use-entity packets, handing it a
 * fresh attack store and the plugin itself.
 */
package nope;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;

import org.bukkit.plugin.java.JavaPlugin;

public final class Nope extends JavaPlugin {

    @Override public void onEnable() {
        ProtocolLibrary.getProtocolManager().addPacketListener(
                new AntiKillAuraListener( new AntiKillAura(), this, PacketType.Play.Client.USE_ENTITY ) );
    }
}
