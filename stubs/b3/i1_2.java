package b3;

/**
 * Stand-in for the player's obfuscated player class (not served); e_2 is the position value a
 * position jump carries.
 */
public class i1_2 {

    public static final class e_2 {
    }
}
