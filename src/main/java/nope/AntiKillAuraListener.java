/*
 * Watches packets sent by clients for entity attacks while the KILL_AURA_LEGIT check is enabled,
 * skipping players who hold its permission or are operators. A player's first attack stores a new
 * AntiKillAura.Attack in the shared attacks map. An attack whose entity id matches one of that
 * entry's four trackers kills all four and clears the entry, so the next attack creates a fresh
 * one.
 */
package nope;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

final class AntiKillAuraListener extends PacketAdapter {

    /**
     * Owner of the attacks map, which this listener reads and writes directly.
     */
    private AntiKillAura antiKillAura;

    AntiKillAuraListener( AntiKillAura antiKillAura, Plugin plugin, PacketType... packetTypes ) {
        super( plugin, packetTypes );
        this.antiKillAura = antiKillAura;
    }

    @Override public final void onPacketReceiving( PacketEvent e ) {
        if ( !Check.KILL_AURA_LEGIT.isEnabled() )
            return;
        // Only USE_ENTITY is handled, even when other packet types are registered.
        if ( e.getPacketType() == PacketType.Play.Client.USE_ENTITY ) {
            PacketContainer packet = e.getPacket();
            EnumWrappers.EntityUseAction action = packet.getEntityUseActions().read( 0 );
            // Other use actions, such as interacting, leave the map untouched.
            if ( action.equals( EnumWrappers.EntityUseAction.ATTACK ) ) {
                Player player = e.getPlayer();
                if ( player.hasPermission( Check.KILL_AURA_LEGIT.permission ) || player.isOp() )
                    return;
                // Index 0 of the packet's integers holds the target entity id.
                int entityId = packet.getIntegers().read( 0 );
                // An attack on any of the player's tracked entities removes all of them.
                if ( antiKillAura.attacks.containsKey( player ) && (
                                entityId == antiKillAura.attacks.get( player ).tracker.getEntityId() ||
                                entityId == antiKillAura.attacks.get( player ).rapidTracker.getEntityId() ||
                                entityId == antiKillAura.attacks.get( player ).rangeTracker.getEntityId() ||
                                entityId == antiKillAura.attacks.get( player ).speedTracker.getEntityId() ) ) {
                    // The kills run before the remove because get(player) returns the entry only
                    // until then.
                    antiKillAura.attacks.get( player ).tracker.kill();
                    antiKillAura.attacks.get( player ).rapidTracker.kill();
                    antiKillAura.attacks.get( player ).rangeTracker.kill();
                    antiKillAura.attacks.get( player ).speedTracker.kill();
                    antiKillAura.attacks.remove( player );
                } else if ( !antiKillAura.attacks.containsKey( player ) )
                    antiKillAura.attacks.put( player, new AntiKillAura.Attack() );
            }
        }
    }
}
