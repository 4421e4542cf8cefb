package com.km.enemysp.id;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginTest extends GameHost {

	@Test
	public void newPlayerReachesLobby() throws Exception {
		toLobby();
		assertEquals(App.GAME_STATE_MAIN, state());
	}
}
