/*
 * Extends MainActivity without adding or overriding any members, so it behaves exactly as its
 * parent.
 */
package com.daltezo.loveSongsApp;

import com.daltezo.player.MainActivity;

public class LoveSongs extends MainActivity {

}
