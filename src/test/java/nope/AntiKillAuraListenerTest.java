package nope;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.utility.MinecraftVersion;

import org.junit.Test;

public final class AntiKillAuraListenerTest {

    // A disabled check must return before it reads the event; a null event fails any read.
    @Test public void disabledCheckReadsNoPacket() {
        MinecraftVersion.setCurrentVersion( MinecraftVersion.LATEST );
        AntiKillAuraListener listener = new AntiKillAuraListener( new AntiKillAura(), new Nope(), PacketType.Play.Client.USE_ENTITY );
        // The flag is static on the enum, so it stays false for later tests in this JVM.
        Check.KILL_AURA_LEGIT.enabled = false;
        listener.onPacketReceiving( null );
    }
}
