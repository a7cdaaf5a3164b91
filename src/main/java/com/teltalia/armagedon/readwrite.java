/*
 * Saves and restores the shared 5x5 Board.Pboard as the text file /sdcard/tigervsgoat/<name>.txt,
 * one row per line, with T for a tiger, g for a goat and - for an empty cell. savetofile and
 * readfile handle the grid only. savegame and load also write and read a sixth line holding
 * Board.player, goatkilled, goatcount and HUMAN. Each reader rebuilds pieces from characters, so
 * it expects the layout its matching writer produced. Every method catches any exception and
 * returns without reporting it.
 */
package com.teltalia.armagedon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class readwrite {
	// Write To File
		public void savetofile(String name) {
			 // Writes only the grid, so a file saved here has no status line for load to read.
			 try
	        {
				 File dr = new File("/sdcard/tigervsgoat");
	            // mkdir makes the folder only when it is missing, and its result is not checked.
	            dr.mkdir();
	            String filename = "/sdcard/tigervsgoat/" + name + ".txt";
	            File myFile = new File(filename);
	            myFile.createNewFile();
	            // Opening the stream truncates any earlier file with this name, so a save replaces
	            // it whole.
	            FileOutputStream fOut = new FileOutputStream(myFile);
	            OutputStreamWriter myOutWriter = 
	                                        new OutputStreamWriter(fOut);
	            String line = "";
	            for (int i=0;i<=4;i++)
	            {
	            	for (int j=0;j<=4;j++)
	            	{
	            		
	            		// Each cell must hold a piece with a name, and a name that matches none of
	            		// the three adds no character, leaving that row shorter than five.
	            		if (Board.Pboard[i][j].getName().equals("Tiger"))
	            			line += "T";
	            		else if (Board.Pboard[i][j].getName().equals("Goat"))
	            			line += "g";
	            		else if (Board.Pboard[i][j].getName().equals("Empty"))
	            			line += "-";
	            	}
	            		// Five rows of five characters, each ended by a newline, give the text
	            		// that a reader takes line by line.
	            		line += "\n";
	            }
	            myOutWriter.append(line);
	            myOutWriter.close();
	            fOut.close();
	        } 
	        catch (Exception e) {}
		}
			// Read From File
		public void readfile(String name) {
			// Reads five lines and fills rows 0 to 4 from characters 0 to 4 of each line.
			try
	        {
				String filename = "/sdcard/tigervsgoat/" + name + ".txt";
		  		File myFile = new File(filename);
	            FileInputStream fIn = new FileInputStream(myFile);
	            BufferedReader myReader = new BufferedReader(
	                    new InputStreamReader(fIn));
	            String line;
	           
	            for (int i=0;i<=4;i++)
            	{
	            	line = myReader.readLine();
	            	for (int j=0;j<=4;j++)
	            	{
	            			// A missing line, or one shorter than five characters, throws here,
	            			// and rows already read stay replaced.
	            			char c = line.charAt(j);
	            			if (c == 'T')
	            		Board.Pboard[i][j] = new Tiger(i,j,"Tiger");
	            	// A '-' matches neither test, so that cell keeps whatever piece the board
	            	// already had.
	            	if (c == 'g')
	            		Board.Pboard[i][j] = new Goat(i,j,"Goat");
	            	
				}
            	
            }
	            myReader.close();
		  		
	            
	            
	        } 
	        catch (Exception e) {}
		}    
		// Save Game
		public void savegame(String name) {
			 // Writes the same grid as savetofile, then adds the status line as a sixth line.
			 try
	        {
				 File mediaStorageDir = new File("/sdcard/tigervsgoat");
			   mediaStorageDir.mkdir();
			   String filename = "/sdcard/tigervsgoat/" + name + ".txt";
			   
			   
	            File myFile = new File(filename);
	            myFile.createNewFile();
	            FileOutputStream fOut = new FileOutputStream(myFile);
	            OutputStreamWriter myOutWriter = 
	                                        new OutputStreamWriter(fOut);
	            String line = "";
	            for (int i=0;i<=4;i++)
	            {
	            	for (int j=0;j<=4;j++)
	            	{
	            		if (Board.Pboard[i][j].getName().equals("Tiger"))
	            			line += "T";
	            		else if (Board.Pboard[i][j].getName().equals("Goat"))
	            			line += "g";
	            		else if (Board.Pboard[i][j].getName().equals("Empty"))
	            			line += "-";
	            	}
	            		line += "\n";
	            }
	            // The status line is the player code, goatkilled, goatcount and HUMAN run together.
	            // All but goatcount take one digit, so load reads goatcount as what stands between
	            // the second and the last character. For example, player -1, goatkilled 2,
	            // goatcount 12 and HUMAN 1 give "22121".
	            if (Board.player == -1)
	            		line += "2" + Board.goatkilled + Board.goatcount + Board.HUMAN ;
	            else
	            	line += "1" + Board.goatkilled + Board.goatcount + Board.HUMAN;
	            		
	            myOutWriter.append(line);
	            myOutWriter.close();
	            fOut.close();
	        } 
	        catch (Exception e) {}
		}
		// Load Game
				public void load(String name) {
					// Restores the grid as readfile does, then the four status values from the
					// sixth line.
					try
			        {
						String filename = "/sdcard/tigervsgoat/" + name + ".txt";
				  		File myFile = new File(filename);
			            FileInputStream fIn = new FileInputStream(myFile);
			            BufferedReader myReader = new BufferedReader(
			                    new InputStreamReader(fIn));
			            String line1;
			           
			            for (int i=0;i<=4;i++)
		            	{
			            	line1 = myReader.readLine();
			            	for (int j=0;j<=4;j++)
			            	{
			            			char c = line1.charAt(j);
			            			if (c == 'T')
			            		Board.Pboard[i][j] = new Tiger(i,j,"Tiger");
			            	if (c == 'g')
			            		Board.Pboard[i][j] = new Goat(i,j,"Goat");
			            	
						}
		            	
		            }
			            // A file written by savetofile has no sixth line, so readLine gives null
			            // and the next call throws after the grid is already loaded.
			            line1 = myReader.readLine();
			            // Code 2 stands for player -1, and any other first digit gives player 1.
			            if (Character.getNumericValue(line1.charAt(0)) == 2)
			            	Board.player = -1;
			            else 
			            	Board.player = 1;
			    		// goatcount takes one or two digits, between goatkilled and HUMAN.
			    		Board.goatkilled = Character.getNumericValue(line1.charAt(1));
			    		// For "1051" this takes substring(2, 3), so goatcount becomes 5 and HUMAN
			    		// takes the final 1.
			    		Board.goatcount  = Integer.parseInt(line1.substring(2, line1.length() - 1));
			    		Board.HUMAN     = Character.getNumericValue(line1.charAt(line1.length() - 1));
			    		myReader.close();
				  		
			            
			            
			        } 
			        catch (Exception e) {}
				} 
		
}
