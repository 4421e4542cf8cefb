package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameHost {

	/** The start shows the logo, and the logo hands on to the title by itself. */
	@Test
	public void logoLeadsToTitle() throws Exception {
		start();
		assertEquals(App.GAME_STATE_LOGO, state());
		waitMs(12000);
		assertEquals(App.GAME_STATE_TITLE, state());
		assertTrue(lastFrame.getPixel(400, 240) != 0);
	}
}
