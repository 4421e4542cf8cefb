package com.km.enemysp.id;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.Test;

/**
 * Starts the game and plays the script that -Dlaunch.script names, printing the game state after
 * each line. Not a test: run it with -Dtest=Launcher (see README).
 */
public class Launcher extends GameHost {

	@Test
	public void run() throws Exception {
		start();
		BufferedReader in = new BufferedReader(new FileReader(System.getProperty("launch.script")));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.trim().length() > 0 && !line.startsWith("#")) {
				play(line.trim().split("\\s+"));
				System.out.println(line + " -> state " + state());
			}
		}
		in.close();
	}
}
