/*
 * Holds a reference to a piece grid; the array is not copied.
 */
package com.teltalia.armagedon;

public class Node {
Piece[][] p;
	public Node(Piece[][] p2) {
        this.p=p2;
       
	}
}
