package c3;

import b3.i1_2;

/**
 * Stand-in for the player's obfuscated listener (not served): the two position-jump events that
 * PlaybackCallback dispatches; a_2 is the value both carry first.
 */
public interface c_2 {

    void onPositionDiscontinuity(a_2 playerListener, int repeatMode);

    void onPositionDiscontinuity(a_2 playerListener, i1_2.e_2 newPos, i1_2.e_2 position, int repeatMode);

    final class a_2 {
    }
}
