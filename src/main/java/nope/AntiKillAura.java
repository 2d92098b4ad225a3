package nope;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.entity.Player;

final class AntiKillAura {

    // Packets come in on the server's network threads.
    final Map<Player, Attack> attacks = new ConcurrentHashMap<>();

    /**
     * One player holds four trackers, hence four distinct fake entity ids.
     */
    static final class Attack {
        final Tracker tracker = new Tracker();
        final Tracker rapidTracker = new Tracker();
        final Tracker rangeTracker = new Tracker();
        final Tracker speedTracker = new Tracker();
    }

    static final class Tracker {

        // Fake entities count down, away from the ids that the server hands out.
        private static final AtomicInteger nextEntityId = new AtomicInteger( Integer.MAX_VALUE );

        /**
         * Each tracker takes its own id: the first created gets 2147483647, the next 2147483646.
         */
        private final int entityId = nextEntityId.getAndDecrement();
        boolean alive = true;

        int getEntityId() {
            return entityId;
        }

        void kill() {
            alive = false;
        }
    }
}
