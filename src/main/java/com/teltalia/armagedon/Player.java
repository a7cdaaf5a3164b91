/*
 * Maps player number 1 to -1 and any other number to 1.
 */
package com.teltalia.armagedon;

public class Player {
    
    public int takeTurn(int playernum) {
        if (playernum == 1)
            return -1;
        else
            return 1;
    }

   
}
