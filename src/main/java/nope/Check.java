/*
 * Names checks, pairing each with a bypass permission and an enabled flag that starts on.
 */
package nope;

enum Check {

    KILL_AURA_LEGIT( "nope.bypass.killauralegit" );

    final String permission;
    boolean enabled = true;

    Check( String permission ) {
        this.permission = permission;
    }

    boolean isEnabled() {
        return enabled;
    }
}
