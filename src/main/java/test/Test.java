/*
 * Builds a Controller with true and refreshes its visual info every ten seconds, forever.
 */
package test;

import MainPackage.Controller;

import java.io.IOException;
import java.text.ParseException;

public class Test {
	public static void main(String... args) throws NumberFormatException, ParseException, IOException, InterruptedException {
		Controller control = new Controller(true);
		// The loop never exits, so only ending the process stops it.
		while(1 == 1){
			control.updateVisualInfo();
			Thread.sleep(10000);
		}
	}
}
